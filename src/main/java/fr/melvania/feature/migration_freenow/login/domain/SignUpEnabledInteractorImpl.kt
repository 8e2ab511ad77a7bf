/*
 * Decides whether sign-up is offered by asking the auth repository whether the service is
 * available, passing the device's current location when there is one. The location is read only
 * when location access is reported as possible. Without location access, or when no location
 * arrives, the repository is called with null.
 */
package fr.melvania.feature.migration_freenow.login.domain

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.login.AuthRepository
import io.reactivex.Scheduler
import io.reactivex.Single

class SignUpEnabledInteractorImpl(
    private val authRepository: AuthRepository,
    private val locationInteractor: LocationInteractor,
    private val scheduler: Scheduler
) : SignUpEnabledInteractor {

    override fun isSignUpEnabled(): Single<Boolean> {
        // Only the first observeCanGetLocations value counts, and it defaults to false if none arrives.
        // The repository check then runs on scheduler.
        return locationInteractor
            .observeCanGetLocations()
            .take(1)
            .single(false)
            .flatMap<Optional<Location>> { canGetLocations ->
                if (canGetLocations) {
                    // Only the first location is used. An empty location stream becomes an empty
                    // Optional rather than an error.
                    locationInteractor
                        .observeLocation()
                        .map { Optional.of(it) }
                        .take(1)
                        .single(Optional.empty())
                } else {
                    // With no location access, the service check still runs, just without a
                    // location.
                    Single.just(Optional.empty())
                }
            }
            .observeOn(scheduler)
            .flatMap { authRepository.checkServiceAvailable(it.orNull()) }
    }
}
