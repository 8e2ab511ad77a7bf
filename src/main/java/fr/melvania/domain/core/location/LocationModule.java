/*
 * Builds a new LocationManager on each call, using the io scheduler and the default location
 * config.
 */
package fr.melvania.domain.core.location;

import fr.melvania.domain.core.address.model.LocationConfig;

import rx.schedulers.Schedulers;

public class LocationModule {
    LocationManager createLocationManager(LocationRepository repository) {
        return new LocationManager(Schedulers.io(), repository, LocationConfig.getDefault());
    }
}
