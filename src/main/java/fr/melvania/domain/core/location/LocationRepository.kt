/*
 * Defines the location data contract: saving a location under an id, streaming fixes and settings,
 * and one-shot reads of the last fix, settings state and permission. It mixes RxJava 1
 * (rx.Observable) and RxJava 2 return types, so callers pick the variant that matches their
 * pipeline.
 */
package fr.melvania.domain.core.location

import com.google.android.gms.common.api.ResolvableApiException
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.LocationConfig

import io.reactivex.Completable
import io.reactivex.Single

import rx.Observable

interface LocationRepository {
    enum class Permission {
        NONE, FINE, COARSE
    }

    sealed class Settings {
        object Enabled : Settings()
        data class Disabled(val resolvableApiException: ResolvableApiException) : Settings()
        /**
         * The throwable is private, so consumers can tell only that the state is unknown, not why.
         */
        data class Unknown(private val throwable: Throwable) : Settings()
    }

    fun saveLocation(id: String, location: Location): Completable
    fun observeLocationLegacy(config: LocationConfig): Observable<Location>
    fun observeLastLocation(): Observable<Optional<Location>>
    fun observeLocationUpdates(config: LocationConfig): io.reactivex.Observable<Location>
    fun getLastLocation(): Single<Optional<Location>>
    fun checkSettings(config: LocationConfig): Single<Settings>
    fun observeSettings(config: LocationConfig): Observable<Settings>
    fun getPermission(): Single<Permission>
}
