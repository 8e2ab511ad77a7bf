/*
 * Declares the login screen's Dagger component contract and the module that builds its graph. The
 * module exposes LoginPresenter as both In and Out. It passes LoginInteractor into the post-login,
 * error and Facebook interactors. SocialConnectInteractor is built on PostLoginInteractor, and
 * FacebookInteractor in turn depends on SocialConnectInteractor and the error interactor.
 */
package fr.melvania.presentation.user.login

import com.torvelix.pratik.analytics.Analytics
import dagger.Provides
import fr.melvania.AppInjector
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor
import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.core.location.LocationManager
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.IdentityRepository
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.login.AuthRepository
import fr.melvania.domain.login.FacebookInteractor
import fr.melvania.domain.login.FacebookInteractorImpl
import fr.melvania.domain.login.LoginErrorInteractor
import fr.melvania.domain.login.LoginErrorInteractorImpl
import fr.melvania.domain.login.LoginInteractor
import fr.melvania.domain.login.LoginInteractorImpl
import fr.melvania.domain.login.PostLoginInteractor
import fr.melvania.domain.login.PostLoginInteractorImpl
import fr.melvania.domain.login.SocialConnectInteractor
import fr.melvania.domain.login.SocialConnectInteractorImpl
import fr.melvania.presentation.common.tools.ExternalToolManager
import fr.melvania.presentation.common.tools.FacebookLoginManager
import fr.melvania.presentation.common.tracking.LoginTracker
import fr.melvania.presentation.common.tracking.LoginTrackerImpl
import io.reactivex.Scheduler

interface LoginComponent {

    /**
     * This provision method lets code that holds the component fetch the social connect interactor
     * without members injection.
     */
    val socialConnectInteractor: SocialConnectInteractor

    /**
     * LoginActivity.setUpViews calls this to fill the activity's fields from the graph.
     */
    fun inject(loginActivity: LoginActivity)

    @dagger.Module
    class Module {

        // Both providers return the presenter they receive, so the activity's inputs and outputs
        // are two views of the same presenter type.
        @Provides
        fun provideInputs(presenter: LoginPresenter): In = presenter

        @Provides
        fun provideOutputs(presenter: LoginPresenter): Out = presenter

        // The constructor call uses a different order from this parameter list (appInjector
        // second, locationManager fourth), so the arguments must follow PostLoginInteractorImpl's
        // own signature when one is added or moved.
        @Provides
        fun providePostLoginInteractor(
                appInjector: AppInjector,
                loginInteractor: LoginInteractor,
                identityRepository: IdentityRepository,
                userStateManager: UserStateManager,
                externalToolManager: ExternalToolManager,
                riderFetchedDataBus: RiderFetchedDataBus,
                locationManager: LocationManager,
                fetchFavoritesInteractor: FetchFavoritesInteractor
        ): PostLoginInteractor =
            PostLoginInteractorImpl(loginInteractor, appInjector, identityRepository, locationManager,userStateManager, externalToolManager, riderFetchedDataBus,fetchFavoritesInteractor)


        // advertisingRepository is passed first, unlike the parameter list; the Scheduler is
        // resolved by type alone, so the name ioScheduler does not select a binding.
        @Provides
        fun provideSocialConnectInteractor(
                authRepository: AuthRepository,
                advertisingRepository: AdvertisingRepository,
                postLoginInteractor: PostLoginInteractor,
                ioScheduler: Scheduler
        ): SocialConnectInteractor = SocialConnectInteractorImpl(advertisingRepository, authRepository, postLoginInteractor, ioScheduler)

        @Provides
        fun provideLoginInteractor(): LoginInteractor {
            // This is built without dependencies, and it is the interactor that the post-login,
            // error and Facebook providers all receive.
            return LoginInteractorImpl()
        }

        @Provides
        fun provideLoginTracker(analytics: Analytics): LoginTracker {
            // Wraps the injected Analytics in the login tracker.
            return LoginTrackerImpl(analytics)
        }

        @Provides
        fun provideLoginErrorInteractor(loginInteractor: LoginInteractor): LoginErrorInteractor {
            return LoginErrorInteractorImpl(loginInteractor)
        }

        @Provides
        fun provideFacebookInteractor(
            loginInteractor: LoginInteractor,
            loginErrorInteractor: LoginErrorInteractor,
            socialConnectInteractor: SocialConnectInteractor,
            facebookLoginManager: FacebookLoginManager
        ): FacebookInteractor {
            // Combines login steps, error handling, social connection and FacebookLoginManager in
            // constructor order.
            return FacebookInteractorImpl(loginInteractor, loginErrorInteractor, socialConnectInteractor, facebookLoginManager)
        }

    }
}
