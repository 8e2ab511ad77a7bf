/*
 * Turns repository checks into deduplicated permission and settings streams and combines them into
 * an availability flag. Each check's result is handed to relaySingle with its subject, and
 * refreshSettings or refreshPermission reruns a check after disposing the earlier one.
 * Construction starts both checks at once. Location updates, seeded with the last known fix, are
 * handed to relay with locationSubject, which replays the latest fix to new observers.
 */
package fr.melvania.domain.core.location.interactor

import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.relaySingle

import fr.melvania.domain.common.utils.filterIfPresent
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.LocationConfig
import fr.melvania.domain.core.location.LocationRepository
import fr.melvania.domain.core.location.interactor.LocationInteractor.LocationSettings

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class LocationInteractorImpl(
    private val locationRepository: LocationRepository,
    private val locationConfig: LocationConfig
) : LocationInteractor {
    private var locationDisposable: Disposable? = null
    private var settingsDisposable: Disposable? = null
    private var permissionDisposable: Disposable? = null

    /**
     * With no initial value, canGetLocations stays silent until both the settings and the
     * permission checks have delivered a result.
     */
    private val settings: Subject<LocationSettings> = BehaviorSubject.create<LocationSettings>()
    private val refresh: Subject<Unit> = PublishSubject.create<Unit>()
    private val permission: Subject<LocationInteractor.LocationPermission> = BehaviorSubject.create<LocationInteractor.LocationPermission>()
    private val settingsStream = settings.distinctUntilChanged()
    private val permissionStream = permission.distinctUntilChanged()
    /**
     * Must stay below settingsStream and permissionStream, because these calls read them during
     * construction and would get null if this were declared first. Example: COARSE with Enabled
     * gives true; FINE with Unknown gives false.
     */
    private val canGetLocations: Observable<Boolean> = Observables.combineLatest(
        observePermission(),
        observeSettings()
    ).map { (permission, settings) ->
        permission != LocationInteractor.LocationPermission.NONE && settings == LocationSettings.Enabled
    }

    private val locationSubject: Subject<Location> = BehaviorSubject.create<Location>()

    /**
     * Runs after all property initializers, so locationSubject, which startLocationUpdates feeds,
     * already exists.
     */
    init {
        subscribeSettings()
        subscribePermission()
        observeCanGetLocations()
                .filter { it }
                .distinctUntilChanged()
                .subscribe { startLocationUpdates() }
    }

    private fun subscribePermission() {
        // Disposing the earlier check keeps an older result from arriving after a newer one.
        permissionDisposable?.dispose()
        val single = locationRepository.getPermission().map {
            when (it) {
                LocationRepository.Permission.NONE -> LocationInteractor.LocationPermission.NONE
                LocationRepository.Permission.FINE -> LocationInteractor.LocationPermission.FINE
                LocationRepository.Permission.COARSE -> LocationInteractor.LocationPermission.COARSE
            }
        }
        permissionDisposable = single.relaySingle(permission)
    }

    private fun subscribeSettings() {
        settingsDisposable?.dispose()
        val single = locationRepository.checkSettings(locationConfig).map { it.toLocationSettings() }
        settingsDisposable = single.relaySingle(settings)
    }

    /**
     * Unknown's throwable is dropped, while Disabled keeps the exception needed to ask the user to
     * change settings.
     */
    private fun LocationRepository.Settings.toLocationSettings() = when (this) {
        LocationRepository.Settings.Enabled -> LocationSettings.Enabled
        is LocationRepository.Settings.Disabled -> LocationSettings.Disabled(resolvableApiException)
        is LocationRepository.Settings.Unknown -> LocationSettings.Unknown
    }

    override fun getRefreshSignal() = refresh
    fun observeSettings(): Observable<LocationSettings> = settingsStream
    override fun observePermission(): Observable<LocationInteractor.LocationPermission> = permissionStream
    override fun observeCanGetLocations(): Observable<Boolean> = canGetLocations
    override fun refreshSettings() {
        subscribeSettings()
    }

    override fun stopLocationUpdates() {
        locationDisposable?.dispose()
        locationDisposable = null
    }

    override fun refreshPermission() {
        subscribePermission()
    }

    override fun getLastKnownLocation() = locationRepository.getLastLocation()

    override fun startLocationUpdates() {
        // Disposing first keeps repeated starts, including the automatic one from init, from
        // feeding two streams into locationSubject.
        locationDisposable?.dispose()
        val observable = locationRepository.observeLocationUpdates(locationConfig)
                .startWith(getLastKnownLocation().filterIfPresent().toObservable())
        locationDisposable = observable.relay(observeLocation())
    }

    override fun observeLocation() = locationSubject
}
