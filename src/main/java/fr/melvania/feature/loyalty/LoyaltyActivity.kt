/*
 * Hosts the loyalty feature screen. onCreate sets the layout and injects the fields. It then zips
 * the last known location with the first emitted user, and once both arrive it builds the loyalty
 * coordinator through a Dagger component, passing callbacks that route back, web page, order and
 * finish events into this activity. A second subscription resets the deep link state when a
 * successful loyalty-route link appears. The coordinator stays null until the zip emits, so back
 * handling and onDestroy reach it only through null-safe calls.
 */
package fr.melvania.feature.loyalty

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.pratik.rx.disposeSafely
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.pratik.utils.sound.SoundManager
import com.torvelix.swipr.SwiprRelaunchingActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.core.address.model.toLoyaltyFeatureLocation
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyRoute
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.presentation.common.web_view.WebViewActivity
import fr.melvania.presentation.user.UserCoordinator
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import torvelix.features.loyalty.DaggerLoyaltyComponent
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.LoyaltyCoordinatorImpl
import torvelix.features.loyalty.LoyaltyModule
import torvelix.libraries.network.NetworkConnector

class LoyaltyActivity : SwiprRelaunchingActivity() {

    /**
     * Filled by the inject call in onCreate, so none may be read before it; the two interactors
     * supply the launch params and the rest are forwarded unchanged into LoyaltyModule.
     */
    @Inject
    lateinit var locationInteractor: LocationInteractor

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var userCoordinator: UserCoordinator

    @Inject
    lateinit var deepLinkInteractor: DeepLinkInteractor

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var networkConnector: NetworkConnector

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var numberFormatProvider: NumberFormatProvider

    @Inject
    lateinit var soundManager: SoundManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Set only by launchWithParams and cleared in onDestroy; null until both the location and the
     * user arrive.
     */
    private var coordinator: LoyaltyCoordinatorImpl? = null

    private var locationSubscription: Disposable? = null

    private var deepLinkSubscription: Disposable? = null

    /**
     * Builds and starts the loyalty coordinator
     */
    private fun launchWithParams(params: LoyaltyModule.FeatureParams) {
        // The module attaches to android.R.id.content, which works because launchWithParams only
        // runs from the onCreate subscription after setContentView. The navigation callback reuses
        // onBackPressed, so a navigation tap follows the same three-way back logic. apply returns
        // the built coordinator, so it is stored only after observeOnboardingState has been
        // called.
        coordinator = DaggerLoyaltyComponent.builder()
            .module(
                LoyaltyModule(
                        container = findViewById(android.R.id.content),
                        params = params,
                        navigationClicked = LoyaltyCoordinator.onNavigationClicked({ onBackPressed() }),
                        navigateToWebPage = LoyaltyCoordinator.onNavigateToWebPage { showWebPage(it) },
                        navigateToOrder = LoyaltyCoordinator.onNavigateToOrder { navigateHome() },
                        finishCallback = LoyaltyCoordinator.onFinished { finish() },
                        context = appContext,
                        ioScheduler = ioScheduler,
                        mainScheduler = mainScheduler,
                        networkConnector = networkConnector,
                        analytics = analytics,
                        numberFormatProvider = numberFormatProvider,
                        soundManager = soundManager,
                        imageLoader = imageLoader
                )
            ).build().coordinator().apply {
                observeOnboardingState()
            }
    }

    private fun navigateHome() {
        userCoordinator.showHome(this)
    }

    private fun showWebPage(page: LoyaltyCoordinator.WebPage) {
        WebViewActivity.startWithTitle(this, "", page.url, false)
    }

    /**
     * The task-root check comes first: when no activity sits below this one, back asks the
     * coordinator to navigate to order instead of leaving, and does nothing if the coordinator is
     * not built yet. Otherwise the default behaviour runs only when the coordinator is null or
     * does not consume back.
     */
    override fun onBackPressed() {
        when {
            isTaskRoot -> coordinator?.navigateToOrder()
            coordinator?.handleBackPressed() == true -> {}
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Layout and injection come before both subscriptions, which need the injected interactors
        // and the content view.
        setContentView(R.layout.loyalty_activity)

        (application as App).injector.getLoyaltyActivityComponent().inject(this)

        // The feature waits for both sources. A missing last known location is allowed and becomes
        // a null location.
        locationSubscription = locationInteractor.getLastKnownLocation()
            .zipWith(userInteractor.observeUser().firstOrError())
            .subscribe { (location, rider) ->
                launchWithParams(
                    LoyaltyModule.FeatureParams(
                        newLoyaltyOnBoardingEnabled = rider.abTests.newLoyaltyOnBoarding,
                        location = location.orNull()?.let { location ->
                            location.toLoyaltyFeatureLocation()
                        },
                        userId = rider.apiNodeId,
                        blogUrl = rider.flagConfig.torvelixBlogUrl
                    )
                )
            }

        // Only successful states for LoyaltyRoute pass the filter, and distinctUntilChanged drops
        // an equal state repeated back to back, so each distinct one triggers a single reset.
        deepLinkSubscription = deepLinkInteractor.state
            .distinctUntilChanged()
            .filter { state -> state.isStateForDeepLinkRoute(LoyaltyRoute::class.java) && state is DeepLinkState.Success }
            .subscribe {
                deepLinkInteractor.reset()
            }

        // Status bar takes the loyalty color
        window.statusBarColor = ContextCompat.getColor(this, R.color.loyalty_status_bar_color)
    }

    /**
     * Disposing the location subscription keeps a late zip result from building a coordinator
     * after destroy; each reference is nulled after release.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeSafely(locationSubscription)
        locationSubscription = null
        coordinator?.destroy()
        coordinator = null
        disposeSafely(deepLinkSubscription)
        deepLinkSubscription = null
    }
}
