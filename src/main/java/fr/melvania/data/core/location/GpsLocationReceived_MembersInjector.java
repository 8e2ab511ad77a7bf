/*
 * Sets the LocationInteractor and LocationManager of GpsLocationReceived by direct field
 * assignment, so those fields must stay visible within this package.
 */
package fr.melvania.data.core.location;

import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.interactor.LocationInteractor;

public final class GpsLocationReceived_MembersInjector {
  public static void injectLocationInteractor(GpsLocationReceived instance,
      LocationInteractor locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }

  public static void injectLocationManager(GpsLocationReceived instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
