/*
 * Builds a new AdvertisingRepositoryImpl around the given Context on each createRepository call.
 */
package fr.melvania.domain.core.advertising;

import android.content.Context;

import fr.melvania.data.core.tracking.AdvertisingRepositoryImpl;

public class AdvertisingModule {

    AdvertisingRepository createRepository(Context context) {
        return new AdvertisingRepositoryImpl(context);
    }
}
