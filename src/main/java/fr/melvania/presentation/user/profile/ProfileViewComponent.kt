/*
 * Holds the dependency graph for `ProfileActivity`. Its module exposes the presenter as both `In`
 * and `Out`, and builds the sign-up interactor whose result decides what `migrationRequired`
 * emits.
 */
package fr.melvania.presentation.user.profile

import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.login.AuthRepository
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractor
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractorImpl

import io.reactivex.Scheduler

interface ProfileViewComponent {

    class Module {

        /**
         * Both bindings return the presenter they are given, so what the activity sends in and
         * what it observes come from that one object.
         */
        fun provideInputs(presenter: ProfilePresenter): In = presenter

        fun provideOutputs(presenter: ProfilePresenter): Out = presenter

        fun provideSignUpEnabledInteractor(authRepository: AuthRepository, locationInteractor: LocationInteractor,
                                           scheduler: Scheduler): SignUpEnabledInteractor =
            SignUpEnabledInteractorImpl(authRepository, locationInteractor, scheduler)
    }

    fun inject(activity: ProfileActivity)
}
