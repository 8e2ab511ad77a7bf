/*
 * Declares the domain-facing location API: observing permission, availability and fixes,
 * refreshing checks, and starting or stopping updates. Its own settings and permission types
 * mirror the repository ones, so callers need not depend on repository types.
 */
package fr.melvania.domain.core.location.interactor

import com.google.android.gms.common.api.ResolvableApiException
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.Location

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

interface LocationInteractor {
    /**
     * Returns the subject itself, so callers can both emit into it and subscribe to it.
     */
    fun getRefreshSignal(): Subject<Unit>
    fun observePermission(): Observable<LocationPermission>
    fun observeCanGetLocations(): Observable<Boolean>
    fun observeLocation(): Observable<Location>
    fun refreshSettings()
    fun refreshPermission()
    fun getLastKnownLocation(): Single<Optional<Location>>
    fun startLocationUpdates()
    fun stopLocationUpdates()

    sealed class LocationSettings {
        object Unknown : LocationSettings()
        object Enabled : LocationSettings()
        data class Disabled(private val exception: ResolvableApiException) : LocationSettings()
    }

    enum class LocationPermission {
        NONE, FINE, COARSE
    }
}
