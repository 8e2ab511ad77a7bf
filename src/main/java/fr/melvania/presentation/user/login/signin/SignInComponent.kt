/*
 * Sets out how the sign-in screen's dependencies are put together: a Builder takes a Module and
 * builds a component that exposes the view holder. The Module holds the root view and the
 * auto-connect flag. It creates the form and sign-in interactors from repositories and the
 * scheduler. It hands out one presenter as both In and Out.
 */
package fr.melvania.presentation.user.login.signin

import android.view.ViewGroup

import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.login.AuthRepository
import fr.melvania.domain.login.LoginErrorInteractor
import fr.melvania.domain.login.LoginFormInteractor
import fr.melvania.domain.login.LoginFormInteractorImpl
import fr.melvania.domain.login.PostLoginInteractor
import fr.melvania.domain.login.SignInInteractor
import fr.melvania.domain.login.SignInInteractorImpl

import io.reactivex.Scheduler

interface SignInComponent {
    val viewHolder: SignInViewHolder

    interface Builder {
        fun setModule(module: Module): Builder

        fun build(): SignInComponent
    }

    class Module(
        private val rootView: ViewGroup,
        private val autoConnect: Boolean
    ) {
        fun provideAutoConnect(): Boolean = autoConnect

        fun provideLoginFormInteractor(
            authRepository: AuthRepository
        ): LoginFormInteractor = LoginFormInteractorImpl(authRepository)

        fun provideRootView(): ViewGroup = rootView

        fun provideSignInInteractor(
            loginErrorInteractor: LoginErrorInteractor,
            postLoginInteractor: PostLoginInteractor,
            authRepository: AuthRepository,
            advertisingRepository: AdvertisingRepository,
            ioScheduler: Scheduler
        ): SignInInteractor =
            SignInInteractorImpl(postLoginInteractor, loginErrorInteractor, authRepository, advertisingRepository, ioScheduler)

        /**
         * The same presenter instance is returned here and for Out, so the view's inputs and
         * outputs reach one object.
         */
        fun provideSignInInputs(presenter: SignInPresenter): In = presenter

        fun provideSignInOutputs(presenter: SignInPresenter): Out = presenter
    }
}
