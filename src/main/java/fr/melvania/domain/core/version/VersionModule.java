/*
 * Supplies the two dependencies of the version check: the app's version name, read through Utils
 * from the given Context, and a new VersionRepository built on the shared RetrofitConnector
 * instance.
 */
package fr.melvania.domain.core.version;

import android.content.Context;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.version.VersionRepositoryImpl;
import fr.melvania.presentation.common.utils.Utils;

public class VersionModule {
    String getVersionName(Context context) {
        return Utils.getVersionName(context);
    }

    VersionRepository createVersionRepository() {
        return new VersionRepositoryImpl(RetrofitConnector.getInstance());

    }
}
