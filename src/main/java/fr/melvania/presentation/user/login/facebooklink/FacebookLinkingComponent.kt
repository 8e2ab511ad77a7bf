/*
 * Dagger component that builds the FacebookLinkingViewHolder for the account-linking screen. The
 * Module is constructed with the screen's root ViewGroup and must be passed to the Builder before
 * build(). It binds FacebookLinkingPresenter to both the In and Out interfaces and constructs the
 * linking and form interactors from repositories, interactors and a scheduler resolved elsewhere
 * in the graph.
 */
package fr.melvania.presentation.user.login.facebooklink

import android.view.ViewGroup

import dagger.Component
import dagger.Provides

import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.login.AuthRepository
import fr.melvania.domain.login.FacebookInteractor
import fr.melvania.domain.login.FacebookLinkingInteractor
import fr.melvania.domain.login.FacebookLinkingInteractorImpl
import fr.melvania.domain.login.LoginErrorInteractor
import fr.melvania.domain.login.LoginFormInteractor
import fr.melvania.domain.login.LoginFormInteractorImpl
import fr.melvania.domain.login.PostLoginInteractor

import io.reactivex.Scheduler

@Component(modules = [FacebookLinkingComponent.Module::class])
interface FacebookLinkingComponent {

    val viewHolder: FacebookLinkingViewHolder

    @Component.Builder
    interface Builder {

        fun module(module: Module): Builder
        fun build(): FacebookLinkingComponent

    }

    @dagger.Module
    class Module(private val rootView: ViewGroup) {

        /**
         * The presenter is exposed under its two interface types, so consumers can depend on In or
         * Out without naming the concrete class.
         */
        @Provides
        fun provideInPresenter(presenter: FacebookLinkingPresenter): In = presenter

        @Provides
        fun provideOutPresenter(presenter: FacebookLinkingPresenter): Out = presenter

        @Provides
        fun provideFacebookLinkingInteractor(
                postLoginInteractor: PostLoginInteractor,
                loginErrorInteractor: LoginErrorInteractor,
                facebookInteractor: FacebookInteractor,
                authRepository: AuthRepository,
                advertisingRepository: AdvertisingRepository,
                ioScheduler: Scheduler
        ): FacebookLinkingInteractor {
            // All six dependencies are passed through unchanged, in the constructor's parameter
            // order.
            return FacebookLinkingInteractorImpl(postLoginInteractor, loginErrorInteractor, facebookInteractor, authRepository, advertisingRepository, ioScheduler)
        }

        @Provides
        fun provideLoginFormInteractor(authRepository: AuthRepository): LoginFormInteractor {
            return LoginFormInteractorImpl(authRepository)
        }

        /**
         * Makes the root ViewGroup given to the Module available to any binding in this component
         * that asks for a ViewGroup.
         */
        @Provides
        fun provideRootView(): ViewGroup = rootView

    }

}
