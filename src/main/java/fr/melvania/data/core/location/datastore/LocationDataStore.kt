/*
 * Contract for the platform location source: a settings check, a stream of updates and a one-shot
 * last known location, all in RxJava 2.
 */
package fr.melvania.data.core.location.datastore

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.Location

import io.reactivex.Observable
import io.reactivex.Single

interface LocationDataStore {

  fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest): Single<Settings>
  fun getLocationUpdates(locationRequest: LocationRequest): Observable<Location>
  fun getLastKnownLocation(): Single<Optional<Location>>

  /**
   * Disabled carries the exception that can be used to prompt the user to fix settings, and
   * Unknown carries any other failure.
   */
  sealed class Settings {
    object Enabled : Settings()
    data class Disabled(val resolvableApiException: ResolvableApiException) : Settings()
    data class Unknown(val exception: Throwable) : Settings()
  }
}
