/*
 * Presenter for the home map screen: while a HomeView is attached, it turns deep links, user and
 * rider state, phone-call events, rating prompts, location refresh signals and the logged-in user
 * into calls on the view, the HomeCoordinator, the ProductMarkerManager and the AppInjector.
 * onViewAttached wires every stream, and it starts the background streams in startServices only
 * when Google Play services reports success; handleActivityResult can start them later. RxJava 1
 * subscriptions go through the base presenter's addSubscription, and RxJava 2 ones go into
 * subscriptions2. onViewDetached clears both, so no stream keeps calling the view after detach.
 * The other public methods pass UI events to interactors and trackers.
 */
package fr.melvania.presentation.home.map.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Pair
import com.melvania.fluxdelux.Flux
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.translations.Localized
import fr.melvania.AppInjector
import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.common.exception.api.ApiPreconditionFailedExceptionLegacy
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.data.core.userstate.UserStateRepositoryImpl
import fr.melvania.data.core.userstate.datastore.UserStateApi
import fr.melvania.data.core.userstate.mapper.NotificationAckMapper
import fr.melvania.data.core.userstate.mapper.RiderStatePositionMapper
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.deeplink2.migration.MigrationDeepLinkParams
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkParams
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.interactor.AckInAppInteractor
import fr.melvania.domain.core.userstate.model.RiderState
import fr.melvania.domain.core.userstate.model.TopMarketingCampaign
import fr.melvania.domain.home.AppRatingInteractor
import fr.melvania.domain.home.HomeInteractor
import fr.melvania.domain.identity.model.Migration
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.Riders
import fr.melvania.domain.product.ProductPath
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.ride.ReviewForm
import fr.melvania.presentation.common.base.presenter.Presenter
import fr.melvania.presentation.common.tracking.DrawerTracker
import fr.melvania.presentation.common.tracking.RatingIncitementTracker
import fr.melvania.presentation.home.map.HomeCoordinator
import fr.melvania.presentation.home.map.HomePresenterInterface
import fr.melvania.presentation.home.product.ProductMarkerManager
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import javax.inject.Inject

class HomePresenter : Presenter<HomeView>(), HomePresenterInterface {

    /**
     * Every injected lateinit field must be set before onViewAttached runs, because reading an
     * unset one throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locationInteractor: LocationInteractor

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var homeInteractor: HomeInteractor

    @Inject
    lateinit var homeCoordinator: HomeCoordinator

    @Inject
    lateinit var userStateManager: UserStateManager

    @Inject
    lateinit var riderObservable: Observable<Rider>

    @Inject
    lateinit var deepLinkInteractor: DeepLinkInteractor

    @Inject
    lateinit var screenTracker: Analytics

    @Inject
    lateinit var drawerTracker: DrawerTracker

    @Inject
    lateinit var ratingIncitementTracker: RatingIncitementTracker

    @Inject
    lateinit var appInjector: AppInjector

    @Inject
    lateinit var appRatingInteractor: AppRatingInteractor

    @Inject
    lateinit var productMarkerManager: ProductMarkerManager

    /**
     * An RxJava 1 BehaviorSubject seeded with false, so any subscriber at once gets the latest
     * loading flag, or false if nothing has been pushed yet.
     */
    private val toggleSubject = BehaviorSubject.create(false)
    override fun getLoadingState(): BehaviorSubject<Boolean> = toggleSubject
    /**
     * Holds only RxJava 2 disposables; RxJava 1 subscriptions are kept by the base presenter
     * through addSubscription.
     */
    private val subscriptions2 = CompositeDisposable()
    /**
     * Set from user state in onViewAttached and read by showTopMarketingCampaign; it is never
     * reset to null, so it keeps the last campaign seen.
     */
    private var topMarketingCampaign: TopMarketingCampaign? = null

    /**
     * Returns false for any status other than SUCCESS. The error dialog is shown only when the
     * status is user-resolvable, so a non-resolvable failure quietly skips startServices.
     */
    private fun checkPlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(view!!.getBaseContext())
        return if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                view!!.showPlayServicesErrorDialog(status)
            }
            false
        } else {
            true
        }
    }

    /**
     * Every stream below is subscribed fresh on each attach; onViewDetached clears them all.
     */
    override fun onViewAttached(homeView: HomeView) {
        super.onViewAttached(homeView)

        // withLatestFrom drops deep-link states that arrive before riderObservable has emitted
        // once. Backpressure is dropped when converting to RxJava 1, and distinctUntilChanged
        // skips a (state, rider) pair equal to the one before.
        RxJavaInterop.toV1Observable(
            deepLinkInteractor.state.withLatestFrom(riderObservable),
            BackpressureStrategy.DROP
        )
            .distinctUntilChanged()
            .observeOn(mainScheduler)
            .subscribe { (state: DeepLinkState, rider: Rider) ->
                val tmpState = state as? DeepLinkState.Success
                // Non-Success states make tmpState null, so no branch matches and only the reset
                // below runs.
                when (tmpState?.params) {
                    is OrderDeepLinkParams -> homeCoordinator.resetMap()
                    is MigrationDeepLinkParams -> rider.migration.ifPresent { migration: Migration ->
                        homeCoordinator.showMigration(migration)
                    }
                }
                // The interactor is reset after every state it delivers, handled or not.
                deepLinkInteractor.reset()
            }
            .let(::addSubscription)

        // Only a SUCCESS status starts the streams at once; otherwise handleActivityResult may
        // start them later.
        if (checkPlayServices()) {
            startServices()
        }

        userStateManager.observeRiderState()
            .distinctUntilChanged()
            .observeOn(mainScheduler)
            .subscribe { updateMeetUpView(it) }
            .let(::addSubscription)

        userStateManager.observeUserState()
            .map {
                // When the user state has no campaign, this yields Pair(false, ""), which hides
                // the banner, but the stored campaign field keeps its old value.
                var show = false
                var description = ""
                val topMarketingCampaign = it?.featuresConfig?.topMarketingCampaign
                if (topMarketingCampaign != null) {
                    this.topMarketingCampaign = topMarketingCampaign
                    show = true
                    description = topMarketingCampaign.description
                }
                // android.util.Pair compares both elements in equals, so distinctUntilChanged
                // re-renders the banner only when visibility or description changes.
                Pair(
                    show, description
                )
            }
            .distinctUntilChanged()
            .observeOn(mainScheduler)
            .subscribe { pair ->
                view!!.setBannerState(pair)
            }
            .let(::addSubscription)

        userStateManager.observeUserState()
            .filter {
                // Only these three states publish the ride's driver marker; any other state emits
                // nothing, so the last published list stays in the subject.
                when (it.riderState) {
                    RiderState.MEET_UP, RiderState.WAITING_FOR_CLIENT, RiderState.RIDE -> true
                    else -> false
                }
            }
            .map { it.ride }
            .subscribe {
                // Each emission replaces the product list with one entry: the driver id, the car
                // type and the ride path, with each point copied into a ProductPath of position
                // and date.
                productMarkerManager.products.onNext(
                    listOf(
                        ProductMarkerManager.MapProduct(
                            it.driver.id,
                            it.car.carType,
                            it.path.map { pathPoint ->
                                ProductPath(
                                    pathPoint.position, pathPoint.date
                                )
                            }
                        )
                    )
                )
            }
            .let(::addSubscription)

        // Any event other than Visible hides the phone selection.
        homeInteractor.observePhoneSelectionVisibility()
            .observeOn(mainSchedulerRx2)
            .subscribe { event ->
                when (event) {
                    is HomeInteractor.PhoneSelectionVisibility.Visible ->
                        view!!.showPhoneSelection(event.phoneNumber)
                    else ->
                        view!!.hidePhoneSelection()
                }
            }
            .let(subscriptions2::add)

        // addAll registers these four RxJava 2 disposables in one call, so the same clear on
        // detach drops all of them.
        subscriptions2.addAll(
                homeInteractor.observeRefreshRequests()
                    .observeOn(mainSchedulerRx2)
                    .subscribe { _ ->
                        view!!.openInRideCall()
                    },
                homeInteractor.observeSelectedPhoneNumber()
                    .distinctUntilChanged()
                    .observeOn(mainSchedulerRx2)
                    .subscribe { phoneNumber ->
                        view!!.callPhoneNumber(phoneNumber)
                    },
                homeInteractor.observePhoneCallResponses()
                    .observeOn(mainSchedulerRx2)
                    .subscribe { response ->
                        handlePhoneCallResponse(response)
                    },
                appRatingInteractor.getRatingIncitement()
                    .observeOn(mainSchedulerRx2)
                    .subscribe { _ ->
                        view!!.showRatingInfo()
                        // The popup is tracked only after the view has been asked to show it.
                        ratingIncitementTracker.trackPopupDisplayed()
                    }
            )

        // The safe call skips the permission request when no view is attached.
        locationInteractor.getRefreshSignal()
            .observeOn(mainSchedulerRx2)
            .subscribe { _ -> view?.requestLocationPermission() }
            .addTo(subscriptions2)

        userInteractor.observeUser()
            .observeOn(mainSchedulerRx2)
            .subscribe { rider ->
                view!!.setBusinessButtonVisible(Riders.isCompanyFlagged(rider))
            }
            .addTo(subscriptions2)

        // combineLatest emits once both the logged-in user and the ordering rider have emitted.
        // When they are equal, a fixed localized string is shown; otherwise the rider's name is
        // shown as a literal, so first name "A" and last name "B" give "A B".
        Observables.combineLatest(userInteractor.observeUser(), riderObservable)
            .map { if (it.first == it.second) Localized.String(2131821497) else Localized.Literal(it.second.firstName + " " + it.second.lastName) }
            .distinctUntilChanged()
            .observeOn(mainSchedulerRx2)
            .subscribe { keyString -> view!!.showOrderForRiderName(keyString) }
            .addTo(subscriptions2)
    }

    fun onRefresh() {
        view?.showAppSettings()
    }

    fun resetPhoneCall() {
        homeInteractor.resetPhoneSelection()
    }

    fun enablePhoneSelection() {
        getLoadingState().onNext(true)
    }

    fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
        // Location permission request
        if (requestCode == 100) {
            // The permission state is refreshed for every result with this request code, whatever
            // was granted.
            locationInteractor.refreshPermission()

            // Only the first result is checked; an empty array, which a cancelled request yields,
            // shows nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Posting to the main looper runs showPermissionInfo after the current permission
                // callback returns.
                Handler(Looper.getMainLooper()).post { view?.showPermissionInfo() }
            }
        }
    }

    private fun updateMeetUpView(riderState: RiderState) {
        // Meet-up info is read from the ride snapshot held by userStateManager, not from the
        // emitted state.
        val meetUpInfo = userStateManager.getRide()?.meetUpData?.meetUpInfo

        // Both conditions must hold: the ride has meet-up info and the state is MEET_UP or
        // WAITING_FOR_CLIENT. RIDE and every other state hide the meet-up view.
        if (meetUpInfo != null && (riderState == RiderState.MEET_UP || riderState == RiderState.WAITING_FOR_CLIENT)) {
            view!!.showMeetUp(meetUpInfo)
        } else {
            view!!.hideMeetUp()
        }
    }

    private fun handlePhoneCallResponse(response: HomeInteractor.PhoneCallResponse) {
        // An Error response picks its snackbar by throwable type, and for a precondition failure
        // also by reason, with 3 getting its own message. Any response that is not an Error gets a
        // fifth message.
        when (response) {
            is HomeInteractor.PhoneCallResponse.Error -> when (val throwable = response.throwable) {
                is NetworkExceptionLegacy ->
                    view!!.showSnackbar(2131821391)
                is ApiPreconditionFailedExceptionLegacy ->
                    if (throwable.reason == 3) {
                        view!!.showSnackbar(2131821392)
                    } else {
                        view!!.showSnackbar(2131821390)
                    }
                else ->
                    view!!.showSnackbar(2131821393)
            }
            else -> view!!.showSnackbar(2131821395)
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()

        // clear, unlike dispose, leaves the composite reusable, so the next onViewAttached can add
        // to it again.
        subscriptions2.clear()
        clearSubscriptions()
    }

    private fun startServices() {
        // distinctUntilChanged comes before the filter, so consecutive IDLE emissions trigger one
        // user update. A path such as IDLE, RIDE, IDLE triggers two updates.
        userStateManager.observeRiderState()
            .distinctUntilChanged()
            .filter { it == RiderState.IDLE }
            .flatMap {
                // updateUser runs on the io scheduler and its result is ignored; only errors are
                // logged.
                RxJavaInterop.toV1Observable(
                    userInteractor.updateUser().subscribeOn(Schedulers.io()),
                    BackpressureStrategy.BUFFER
                )
            }
            .subscribe({}, {
                Flux.warningFormattedWithThrowable(it, "startServices - updateUser error: ")
            })
            .let(::addSubscription)

        // zipWith pairs the n-th attached state with the n-th emitted ride, and each ride
        // component is built from that ride.
        userStateManager.observeRiderState()
            .filter { it.isAttachedToARide }
            .zipWith(userStateManager.observeRide()) { _, ride -> ride }
            .subscribe { ride -> this.appInjector.createRideComponent(ride) }
            .let(::addSubscription)

        // The home component is requested whenever the state is not attached to a ride; the
        // returned value is not used.
        userStateManager.observeRiderState()
            .filter { !it.isAttachedToARide }
            .subscribe { this.appInjector.getHomeComponent() }
            .let(::addSubscription)

        /* =========================================== */
        /*   USER STATE MANAGEMENT FOR IN APP DISPLAY  */
        /* =========================================== */
        userStateManager.observeInAppNotification()
            .toV2Observable()
            .withLatestFrom(userInteractor.observeUser())
            .filter { (_, user) -> !user.migration.isPresent }
            .map {
                // withLatestFrom drops notifications that arrive before the user has emitted, and
                // the filter drops notifications while the user has a migration present; only the
                // notification goes on.
                it.first
            }
            .flatMap { inAppNotification ->
                AckInAppInteractor(
                    ioScheduler,
                    mainScheduler,
                    UserStateRepositoryImpl(
                        RetrofitConnector.getInstance().createService(UserStateApi::class.java),
                        RiderStatePositionMapper(),
                        NotificationAckMapper()
                    ),
                    inAppNotification
                ).buildObservable()
                    .toV2Observable()
            }
            .observeOn(mainSchedulerRx2)
            .subscribe({
                // Each notification gets its own AckInAppInteractor with a new repository built
                // from the shared RetrofitConnector, and each item that interactor emits has its
                // content shown in the view.
                val string = it.content
                view!!.showInAppNotification(string)
            }, {
                // An error here ends this in-app notification stream after it is logged.
                Flux.warningFormattedWithThrowable(it, "startServices - handle inAppNotification error: ")
            })
            .addTo(subscriptions2)
        /* =========================================== */
        /*   END USER STATE MANAGEMENT FOR IN APP DISPLAY  */
        /* =========================================== */
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Services start again only for this request code with RESULT_OK; any other result leaves
        // them stopped.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            // resolved
            startServices()
        }
    }

    /**
     * The two controls are inverse: interactive shows the header and unlocks the drawer, and
     * non-interactive does the opposite.
     */
    fun setMapInteractive(interactive: Boolean) {
        // Nothing happens while no view is attached.
        view?.let {
            it.setHeaderVisible(interactive)
            it.setDrawerLockedClosed(!interactive)
        }
    }

    override fun submitReview(reviewForm: ReviewForm) {
        appRatingInteractor.submitReview(reviewForm)
    }

    fun onRatingInfoConfirmed() {
        // The store page opens at once without waiting for markAsRated to complete; only its
        // errors are logged.
        subscriptions2.add(appRatingInteractor.markAsRated().subscribe({}, {
            Flux.warningFormattedWithThrowable(it, "onRatingInfoConfirmed - markAsRated error: ")
        }))
        view?.openPlayStorePage()
        ratingIncitementTracker.tapRateButton()
    }

    fun onDrawerOpened() {
        drawerTracker.tapMenuButton()
    }

    fun onDrawerClosed() {
        drawerTracker.trackMenuClosed()
    }

    fun onMenuOpened() {
        drawerTracker.trackMenuOpened()
        // Menu is the screen object declared at the bottom of this class.
        screenTracker.trackScreen(Menu)
    }

    fun showTopMarketingCampaign() {
        // Does nothing until a campaign has been seen in user state; after that it opens the last
        // campaign's deep link.
        topMarketingCampaign?.let {
            view?.openDeepLink(it.deepLink)
        }
    }

    object Menu : Analytics.Screen("Menu")
}
