/*
 * Implements the domain location repository on top of a permission store, a Play-services-backed
 * data store and a REST API. Permission, last-location and settings lookups are returned as RxJava
 * 2 Singles, and several methods bridge them to RxJava 1 Observables for older callers. Location
 * configs are converted to request types before reaching the data store. Data-store settings
 * results are mapped onto the domain's own Settings type.
 */
package fr.melvania.data.core.location

import com.torvelix.pratik.compat.Optional

import fr.melvania.data.core.location.datastore.LocationApi
import fr.melvania.data.core.location.datastore.LocationDataStore
import fr.melvania.data.core.location.datastore.LocationPermissionDataStore
import fr.melvania.data.core.location.entity.body.toLocationFormEntity
import fr.melvania.data.core.location.entity.body.toLocationRequest
import fr.melvania.data.core.location.entity.body.toLocationSettingsRequest
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.LocationConfig
import fr.melvania.domain.core.location.LocationRepository
import fr.melvania.domain.core.location.LocationRepository.Permission
import fr.melvania.domain.core.location.LocationRepository.Settings
import fr.melvania.domain.core.rx.toV1Observable
import fr.melvania.domain.core.rx.toV2Single

import io.reactivex.Completable
import io.reactivex.Single

import rx.Observable

import timber.log.Timber

class LocationRepositoryImpl(
  private val locationAPI: LocationApi,
  private val locationDataStore: LocationDataStore,
  private val locationPermissionDataStore: LocationPermissionDataStore
) : LocationRepository {

  override fun getPermission(): Single<Permission> =
    Single.just(
      when {
        // Fine is tested first, so a user holding both grants gets FINE. Single.just takes a value
        // that is already computed, so both checks run when getPermission is called, not on
        // subscription.
        locationPermissionDataStore.hasFineLocationPermission() -> {
          Permission.FINE
        }
        locationPermissionDataStore.hasCoarseLocationPermission() -> {
          Permission.COARSE
        }
        else -> {
          Permission.NONE
        }
      }
    )

  /**
   * Any failure from the data store becomes an empty Optional, so callers see no location rather
   * than an error.
   */
  override fun getLastLocation(): Single<Optional<Location>> =
    locationDataStore.getLastKnownLocation()
      .onErrorResumeNext(Single.just(Optional.empty()))

  /**
   * The data store reports settings failures as Disabled or Unknown values, so mapSettings
   * receives those outcomes on the success path.
   */
  override fun checkSettings(locationConfig: LocationConfig): Single<Settings> =
    locationDataStore.checkLocationSettings(locationConfig.toLocationSettingsRequest())
      .map {
        mapSettings(it)
      }

  /**
   * Emits one Settings value and then completes; it does not keep watching for later changes.
   */
  override fun observeSettings(locationConfig: LocationConfig): Observable<Settings> =
    checkSettings(locationConfig)
      .toObservable()
      .toV1Observable()

  /**
   * One value then completion, never an error, because getLastLocation already swallows
   * failures.
   */
  override fun observeLastLocation(): Observable<Optional<Location>> =
    getLastLocation()
      .toObservable()
      .toV1Observable()

  /**
   * The same stream is wrapped for RxJava 1 callers by observeLocationLegacy.
   */
  override fun observeLocationUpdates(locationConfig: LocationConfig): io.reactivex.Observable<Location> =
    locationDataStore.getLocationUpdates(locationConfig.toLocationRequest())

  @Suppress("DEPRECATION")
  override fun observeLocationLegacy(locationConfig: LocationConfig): Observable<Location> =
    observeLocationUpdates(locationConfig)
      .toV1Observable()

  /**
   * The RxJava 1 Single from the API is converted and its response is discarded. Errors are logged
   * and still passed on to the subscriber.
   */
  @Suppress("DEPRECATION")
  override fun saveLocation(riderId: String, location: Location):
    Completable = Completable
    .fromSingle(
      locationAPI
        .postLocation(
          riderId,
          location.toLocationFormEntity()
        )
          .toV2Single()
    )
    .doOnError { throwable: Throwable? -> Timber.e(throwable, "Couldn't send location.") }

  /**
   * This when is exhaustive over a sealed class, so adding a new data-store state stops
   * compilation here until that state is mapped.
   */
  private fun mapSettings(settings: LocationDataStore.Settings): Settings =
    when (settings) {
      is LocationDataStore.Settings.Enabled ->
        Settings.Enabled

      is LocationDataStore.Settings.Disabled ->
        Settings.Disabled(settings.resolvableApiException)

      is LocationDataStore.Settings.Unknown ->
        Settings.Unknown(settings.exception)
    }
}
