/*
 * Wires the login home screen together. A module holding the root view hands one presenter out as
 * both its In and Out sides. The same module builds the form, home and sign-in interactors from
 * repositories, settings and a scheduler. A builder takes that module and then produces the
 * component, which exposes the view holder.
 */
package fr.melvania.presentation.user.login.home

import android.view.ViewGroup

import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.login.AuthRepository
import fr.melvania.domain.login.LoginErrorInteractor
import fr.melvania.domain.login.LoginFormInteractor
import fr.melvania.domain.login.LoginFormInteractorImpl
import fr.melvania.domain.login.LoginHomeInteractor
import fr.melvania.domain.login.LoginHomeInteractorImpl
import fr.melvania.domain.login.PostLoginInteractor
import fr.melvania.domain.login.SignInInteractor
import fr.melvania.domain.login.SignInInteractorImpl
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher

import io.reactivex.Scheduler

interface LoginHomeComponent {

    val viewHolder: LoginHomeViewHolder

    class Module(val rootView: ViewGroup) {

        /**
         * Both provide methods return the same presenter instance, so view events sent through In
         * reach the object whose Out streams the view reads.
         */
        fun provideInputs(presenter: LoginHomePresenter): In = presenter

        fun provideOutputs(presenter: LoginHomePresenter): Out = presenter

        fun createLoginFormInteractor(authRepository: AuthRepository): LoginFormInteractor {
            return LoginFormInteractorImpl(authRepository)
        }

        fun createLoginHomeInteractor(applicationSettings: ApplicationSettings,
                                      applicationSettingsLauncher: ApplicationSettingsLauncher): LoginHomeInteractor {
            // Only the environment value from the settings is passed on, alongside the launcher.
            return LoginHomeInteractorImpl(applicationSettingsLauncher, applicationSettings.environment)
        }

        fun createSignInInteractor(postLoginInteractor: PostLoginInteractor,
                                   loginErrorInteractor: LoginErrorInteractor,
                                   authRepository: AuthRepository,
                                   advertisingRepository: AdvertisingRepository,
                                   ioScheduler: Scheduler): SignInInteractor {
            // Takes the scheduler from the caller instead of choosing one here, so the caller
            // decides where sign-in work runs.
            return SignInInteractorImpl(postLoginInteractor, loginErrorInteractor, authRepository, advertisingRepository, ioScheduler)
        }
    }

    /**
     * module must be supplied before build, because the module carries the root view and the
     * interactor factories.
     */
    interface Builder {
        fun module(module: Module): Builder

        fun build(): LoginHomeComponent
    }

}
