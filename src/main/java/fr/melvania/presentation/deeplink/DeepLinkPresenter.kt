/*
 * Turns an incoming intent into navigation events for a deep-link screen. handleIntent stores the
 * intent and reads the first location-permission value. Then onLocationResult, or later
 * onRequestPermissionsResult, calls processIntentData. That method either forwards the raw URI or,
 * when the config flag is on, watches the interactor's state and starts URI handling. Each outcome
 * becomes an activity class, a login redirect, an empty-params signal or a proceed signal, pushed
 * to PublishSubjects the view reads through Out; values pushed before the view subscribes are not
 * replayed.
 */
package fr.melvania.presentation.deeplink

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.torvelix.swipr.SwiprActivityPresenter

import fr.melvania.AppInjector
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.core.deeplink2.AuthenticationException
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkParams
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.deeplink2.EmptyDeepLinkParams
import fr.melvania.domain.core.deeplink2.charity.CharityDeepLinkParams
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyDeepLinkParams
import fr.melvania.domain.core.deeplink2.migration.MigrationDeepLinkParams
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkParams
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeDeepLinkParams
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListDeepLinkParams
import fr.melvania.domain.core.deeplink2.referral.ReferralDeepLinkParams
import fr.melvania.domain.core.deeplink2.rides.RidesDeepLinkParams
import fr.melvania.domain.core.location.LocationManager
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.location.interactor.hasPermission
import fr.melvania.feature.charity.CharityActivity
import fr.melvania.feature.history.home.RidesActivity
import fr.melvania.feature.loyalty.LoyaltyActivity
import fr.melvania.presentation.promocode.home.PromoCodeHistoryActivity
import fr.melvania.presentation.referral.home.HomeReferralActivity
import fr.melvania.presentation.user.login.LoginActivity
import fr.melvania.presentation.user.splash.SplashScreenActivity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.net.URI

import timber.log.Timber

class DeepLinkPresenter(private val configManager: ConfigManager,
                        private val locationManager: LocationManager,
                        private val locationInteractor: LocationInteractor,
                        private val deepLinkInteractor: DeepLinkInteractor,
                        private val injector: AppInjector) : SwiprActivityPresenter(), In, Out {

    /**
     * Kept between handleIntent and the permission outcome; while null, processIntentData returns
     * false and the caller falls back to the splash screen.
     */
    private var intent: Intent? = null
    /**
     * Both disposables are disposed before being reassigned, so a repeated intent does not leave
     * an older subscription emitting navigation events.
     */
    private var locationDisposable: Disposable? = null
    private var stateDisposable: Disposable? = null

    private val locationDeniedSubject = PublishSubject.create<Unit>()
    private val activityClassSubject = PublishSubject.create<Class<out Activity>>()
    private val uriSubject = PublishSubject.create<Uri>()
    private val emptyParamsSubject = PublishSubject.create<Unit>()
    /**
     * These two are typed as Subject because the Out overrides return them with that type.
     */
    private val proceedSubject: Subject<Unit> = PublishSubject.create()
    private val loginRedirectSubject: Subject<Class<out Activity>> = PublishSubject.create()

    /**
     * Three cases: logged in with charity enabled opens CharityActivity, logged in with it
     * disabled signals proceed, and not logged in opens LoginActivity.
     */
    private fun handleCharity(params: CharityDeepLinkParams) = when {
        params.isLoggedIn && params.isCharityEnabled -> activityClassSubject.onNext(CharityActivity::class.java)
        params.isLoggedIn && params.isCharityEnabled.not() -> proceedSubject.onNext(Unit)
        else -> activityClassSubject.onNext(LoginActivity::class.java)
    }

    /**
     * An AuthenticationException sends the user to login and keeps the interactor's state; any
     * other error, or null, resets the interactor and restarts from the splash screen.
     */
    private fun resolveErrorActivity(e: Throwable?): Class<out Activity> {
        if (e is AuthenticationException) {
            return LoginActivity::class.java
        }

        deepLinkInteractor.reset()
        return SplashScreenActivity::class.java
    }

    @Suppress("ComplexMethod")
    private fun handleParams(params: DeepLinkParams) {
        // Both migration forms share one path: OrderDeepLinkParams.Migration is rebuilt as
        // MigrationDeepLinkParams from its loggedIn flag. Any params type not listed reaches
        // resolveErrorActivity(null), so it resets and opens the splash screen.
        when (params) {
            is OrderDeepLinkParams.NewFlow -> handleOrder(params)
            is PromoCodeDeepLinkParams -> activityClassSubject.onNext(resolvePromoCode(params))
            is ReferralDeepLinkParams -> activityClassSubject.onNext(resolveReferral(params))
            is RidesDeepLinkParams -> activityClassSubject.onNext(resolveRides(params))
            is EmptyDeepLinkParams -> {
                // The interactor is reset before the view hears of the empty result.
                deepLinkInteractor.reset()
                emptyParamsSubject.onNext(Unit)
            }
            is LoyaltyDeepLinkParams -> activityClassSubject.onNext(resolveLoyalty(params))
            is PromoCodeListDeepLinkParams -> activityClassSubject.onNext(resolvePromoCodeList(params))
            is CharityDeepLinkParams -> handleCharity(params)
            is MigrationDeepLinkParams -> handleMigration(params)
            is OrderDeepLinkParams.Migration -> handleMigration(MigrationDeepLinkParams(params.loggedIn))
            else -> activityClassSubject.onNext(resolveErrorActivity(null))
        }
    }

    private fun resolveLoyalty(params: LoyaltyDeepLinkParams): Class<out Activity> = if (params.isLoggedIn) {
        // Called only for a logged-in user, before LoyaltyActivity is returned; its return value
        // is not used here.
        injector.getLoyaltyActivityComponent()
        LoyaltyActivity::class.java
    } else {
        LoginActivity::class.java
    }

    /**
     * A logged-out migration goes to loginRedirectSubject rather than activityClassSubject, so the
     * view gets it on the separate loginRedirects stream.
     */
    private fun handleMigration(params: MigrationDeepLinkParams) = if (params.isLoggedIn) {
        proceedSubject.onNext(Unit)
    } else {
        loginRedirectSubject.onNext(LoginActivity::class.java)
    }

    private fun handleOrder(flow: OrderDeepLinkParams.NewFlow) = if (flow.loggedIn) {
        proceedSubject.onNext(Unit)
    } else {
        activityClassSubject.onNext(LoginActivity::class.java)
    }

    /**
     * Returns true whenever an intent is stored, even if its URI fails to parse, and false only
     * when no intent has been received.
     */
    private fun processIntentData(): Boolean {
        return intent?.let {
            if (configManager.getBoolean("ENABLE_NEW_DEEPLINK")) {
                // Handle state
                stateDisposable?.dispose()
                // The state handler is attached before handleUri starts, so every state the
                // interactor emits after that point is routed.
                stateDisposable = deepLinkInteractor.state.subscribe({ state ->
                    when (state) {
                        is DeepLinkState.Error -> activityClassSubject.onNext(resolveErrorActivity(state.error))
                        is DeepLinkState.Success -> handleParams(state.params)
                        // Loading and Idle cause no navigation; only Success or Error move the
                        // user on.
                        DeepLinkState.Loading -> Unit
                        DeepLinkState.Idle -> Unit
                    }
                }, { e -> activityClassSubject.onNext(resolveErrorActivity(e)) }).addTo(disposables)

                // Start process
                try {
                    // URI.create throws IllegalArgumentException for a malformed string; that case
                    // is only logged, nothing is emitted, and the method still returns true.
                    deepLinkInteractor.handleUri(URI.create(it.data.toString())).addTo(disposables)
                } catch (e: IllegalArgumentException) {
                    Timber.e(e, " deeplink failed - deeplink value = ${it.data.toString()}")
                }
            } else {
                // With the flag off, the raw Uri goes to the view through deepLinkUris and no
                // params are resolved here.
                uriSubject.onNext(it.data)
            }
            true
        } ?: false
    }

    private fun resolvePromoCodeList(params: PromoCodeListDeepLinkParams): Class<out Activity> {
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

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // The intent is stored before subscribing because the permission callback may run at once
        // and read it.
        this.intent = intent
        locationDisposable?.dispose()
        // firstElement takes only the current permission value, so each intent triggers
        // onLocationResult at most once.
        locationDisposable = locationInteractor.observePermission().firstElement().subscribe { permission ->
            onLocationResult(permission.hasPermission)
        }
    }

    override fun loginRedirects(): Subject<Class<out Activity>> = loginRedirectSubject

    override fun emptyParams(): Observable<Unit> = emptyParamsSubject

    override fun proceedSubject(): Subject<Unit> = proceedSubject

    /**
     * Granted: the intent is processed, or the splash screen opens when there is none. Denied:
     * only locationDenied fires and the intent waits for onRequestPermissionsResult.
     */
    fun onLocationResult(enabled: Boolean) {
        locationManager.setEnabled(enabled)
        if (enabled) {
            if (!processIntentData()) activityClassSubject.onNext(SplashScreenActivity::class.java)
        } else locationDeniedSubject.onNext(Unit)
    }

    override fun locationDenied(): Observable<Unit> = locationDeniedSubject

    override fun onRequestPermissionsResult(requestCode: Int, grantResult: IntArray) {
        if (requestCode == 1000) {
            // An empty result array counts as not granted, and only the first entry is checked.
            locationManager.setEnabled(grantResult.isNotEmpty() && grantResult[0] == PackageManager.PERMISSION_GRANTED)
            locationInteractor.refreshPermission()
            // Unlike onLocationResult, the intent is processed whether or not the permission was
            // granted.
            if (!processIntentData()) activityClassSubject.onNext(SplashScreenActivity::class.java)
        }
    }

    override fun deepLinkUris(): Observable<Uri> = uriSubject
    override fun activityClasses(): Observable<Class<out Activity>> = activityClassSubject

    /**
     * The permission subscription is released before the base class cleanup runs.
     */
    override fun onDispose() {
        locationDisposable?.dispose()
        super.onDispose()
    }

}
