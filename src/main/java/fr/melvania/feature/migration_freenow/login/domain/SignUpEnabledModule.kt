/*
 * Factory that builds the sign-up availability interactor from the auth repository, the location
 * interactor and the scheduler on which the service check is observed.
 */
package fr.melvania.feature.migration_freenow.login.domain

import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.login.AuthRepository
import io.reactivex.Scheduler

class SignUpEnabledModule {
    fun createSignUpEnabledInteractor(
        authRepository: AuthRepository,
        locationInteractor: LocationInteractor,
        scheduler: Scheduler
    ): SignUpEnabledInteractor {
        return SignUpEnabledInteractorImpl(authRepository, locationInteractor, scheduler)
    }
}
