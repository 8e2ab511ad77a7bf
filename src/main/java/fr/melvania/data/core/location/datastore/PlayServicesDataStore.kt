/*
 * Implements the location data store with Play services clients, turning their task callbacks into
 * RxJava 2 Singles and an Observable. Each client is obtained when the stream is subscribed, not
 * when the method is called. Every emission first checks isDisposed, so callbacks that arrive
 * after unsubscription are dropped. Settings failures are folded into values, while last-location
 * failures surface as errors.
 */
package fr.melvania.data.core.location.datastore

import android.annotation.SuppressLint
import android.content.Context

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.Location

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

class PlayServicesDataStore(
  private val context: Context
) : LocationDataStore {

  @Suppress("all")
  override fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest): Single<LocationDataStore.Settings> =
    Single.create<LocationDataStore.Settings> { emitter ->
      LocationServices
        .getSettingsClient(context)
        .checkLocationSettings(locationSettingsRequest)
        .addOnSuccessListener {
          if (!emitter.isDisposed) emitter.onSuccess(LocationDataStore.Settings.Enabled)
        }
        .addOnFailureListener { exception ->
          if (!emitter.isDisposed) {
            // Failure still emits success. A resolvable exception becomes Disabled, and anything
            // else becomes Unknown.
            emitter.onSuccess(
              if (exception is ResolvableApiException)
                LocationDataStore.Settings.Disabled(exception)
              else
                LocationDataStore.Settings.Unknown(exception)
            )
          }
        }
    }

  @Suppress("all")
  @SuppressLint("MissingPermission")
  override fun getLocationUpdates(locationRequest: LocationRequest): Observable<Location> =
    Observable.create<Location> {
      try {
        val fusedLocationProviderClient =
          LocationServices.getFusedLocationProviderClient(context)
        val callback = LocationUpdateCallback(it)
        // The null looper means callbacks are delivered through the calling thread's looper.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, null)
        // Removing the callback on dispose stops the updates; otherwise the client would keep the
        // callback and its emitter after unsubscription.
        it.setCancellable {
          fusedLocationProviderClient.removeLocationUpdates(callback)
        }
      } catch (e: Exception) {
        // Any exception thrown while setting up the request becomes an error on the stream instead
        // of escaping create.
        if (!it.isDisposed) it.onError(e)
      }
    }

  @Suppress("all")
  @SuppressLint("MissingPermission")
  override fun getLastKnownLocation(): Single<Optional<Location>> =
    Single.create<Optional<Location>> { emitter ->
      val fusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
      try {
        fusedLocationProviderClient
          .lastLocation
          .addOnSuccessListener { location ->
            if (!emitter.isDisposed) {
              // A null location is normal when the device has none cached, so it becomes an empty
              // Optional rather than an error.
              emitter.onSuccess(if (location != null) Optional.of(location.toLocation()) else Optional.empty())
            }
          }
          .addOnFailureListener { exception ->
            if (!emitter.isDisposed) {
              emitter.onError(exception)
            }
          }
      } catch (e: Exception) {
        if (!emitter.isDisposed) {
          emitter.onError(e)
        }
      }
    }

  /**
   * Forwards only the most recent location of each result batch and ignores results without one;
   * it never completes the stream itself.
   */
  private class LocationUpdateCallback(
    private val emitter: ObservableEmitter<Location>
  ) : LocationCallback() {

    override fun onLocationResult(result: LocationResult?) {
      super.onLocationResult(result)
      result
        ?.lastLocation
        ?.let {
          if (!emitter.isDisposed) emitter.onNext(it.toLocation())
        }
    }
  }
}
