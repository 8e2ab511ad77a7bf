/*
 * Opens screens for deep-link params that were already resolved inside the app. launch maps each
 * params type to an activity class, using the same logged-in rules as the presenter, and pushes it
 * into a PublishSubject. The subscription made at construction passes each class to the
 * startActivity callback on mainScheduler. There are no proceed, empty or login-redirect signals
 * here: empty params only reset the interactor. Charity params do nothing unless the user is
 * logged in and charity is enabled.
 */
package fr.melvania.presentation.deeplink

import android.app.Activity

import fr.melvania.AppInjector
import fr.melvania.domain.core.deeplink2.AuthenticationException
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkParams
import fr.melvania.domain.core.deeplink2.EmptyDeepLinkParams
import fr.melvania.domain.core.deeplink2.charity.CharityDeepLinkParams
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyDeepLinkParams
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeDeepLinkParams
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListDeepLinkParams
import fr.melvania.domain.core.deeplink2.referral.ReferralDeepLinkParams
import fr.melvania.domain.core.deeplink2.rides.RidesDeepLinkParams
import fr.melvania.feature.charity.CharityActivity
import fr.melvania.feature.history.home.RidesActivity
import fr.melvania.feature.loyalty.LoyaltyActivity
import fr.melvania.presentation.promocode.home.PromoCodeHistoryActivity
import fr.melvania.presentation.referral.home.HomeReferralActivity
import fr.melvania.presentation.user.login.LoginActivity
import fr.melvania.presentation.user.splash.SplashScreenActivity

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class InAppDeepLinkLauncherImpl(private val deepLinkInteractor: DeepLinkInteractor,
                                private val startActivity: ((Class<out Activity>) -> Unit),
                                private val mainScheduler: Scheduler,
                                private val injector: AppInjector) : InAppDeepLinkLauncher {
    /**
     * Sits between the caller and startActivity so launch can be called from any thread.
     */
    private val activitySubject = PublishSubject.create<Class<out Activity>>()
    private val disposables = CompositeDisposable()

    init {
        // observeOn makes startActivity run on mainScheduler, whatever thread launch was called
        // from.
        activitySubject.observeOn(mainScheduler)
                .subscribe { activityClass -> startActivity(activityClass) }
                .addTo(disposables)
    }

    /**
     * Only the logged-in, enabled case emits; otherwise nothing opens, not even the login screen.
     */
    private fun handleCharity(params: CharityDeepLinkParams) {
        if (params.isLoggedIn && params.isCharityEnabled) {
            activitySubject.onNext(CharityActivity::class.java)
        }
    }

    /**
     * An AuthenticationException leads to login with the interactor's state kept; other errors, or
     * null, reset the interactor and return the splash screen.
     */
    private fun resolveErrorActivity(e: Throwable?): Class<out Activity> {
        if (e is AuthenticationException) {
            return LoginActivity::class.java
        }

        deepLinkInteractor.reset()
        return SplashScreenActivity::class.java
    }

    private fun resolveLoyalty(params: LoyaltyDeepLinkParams): Class<out Activity> = if (params.isLoggedIn) {
        // Called only when the user is logged in; its return value is not used.
        injector.getLoyaltyActivityComponent()
        LoyaltyActivity::class.java
    } else {
        LoginActivity::class.java
    }

    /**
     * When logged in, this and the single promo code both open PromoCodeHistoryActivity.
     */
    private fun resolvePromoCodeList(params: PromoCodeListDeepLinkParams): Class<out Activity>  {
        return if (params.isLoggedIn) {
            PromoCodeHistoryActivity::class.java
        } else {
            LoginActivity::class.java
        }
    }

    private fun resolvePromoCode(params: PromoCodeDeepLinkParams): Class<out Activity> {
        return if (params.isLoggedIn) {
            PromoCodeHistoryActivity::class.java
        } else {
            LoginActivity::class.java
        }
    }

    private fun resolveReferral(params: ReferralDeepLinkParams): Class<out Activity> {
        return if (params.isLoggedIn) {
            HomeReferralActivity::class.java
        } else {
            LoginActivity::class.java
        }
    }

    private fun resolveRides(params: RidesDeepLinkParams): Class<out Activity> {
        return if (params.isLoggedIn) {
            RidesActivity::class.java
        } else {
            LoginActivity::class.java
        }
    }

    @Suppress("ComplexMethod")
    override fun launch(params: DeepLinkParams) {
        // Order and migration params are not matched here. For example,
        // OrderDeepLinkParams.NewFlow falls to else, which resets the interactor and opens the
        // splash screen.
        when (params) {
            is PromoCodeDeepLinkParams -> activitySubject.onNext(resolvePromoCode(params))
            is ReferralDeepLinkParams -> activitySubject.onNext(resolveReferral(params))
            is RidesDeepLinkParams -> activitySubject.onNext(resolveRides(params))
            is EmptyDeepLinkParams -> deepLinkInteractor.reset()
            is LoyaltyDeepLinkParams -> activitySubject.onNext(resolveLoyalty(params))
            is PromoCodeListDeepLinkParams -> activitySubject.onNext(resolvePromoCodeList(params))
            is CharityDeepLinkParams -> handleCharity(params)
            else -> activitySubject.onNext(resolveErrorActivity(null))
        }
    }
}
