/*
 * Coordinates the rider's home map screen. Rider-state changes from UserStateManager decide which
 * panel is on screen: order, driver match, migration, debt settlement, ride or feedback. Map,
 * marker and view requests are forwarded to the home view, AddressMarkerManager and
 * MapActionResolver. start must be called to subscribe to rider state, user updates and the inset
 * streams, and clear cancels those subscriptions and tears down the order panel. Each child panel
 * is held as a nullable component and coordinator pair that is built on first use and nulled again
 * on close, so a null coordinator means the next request builds a fresh panel.
 */
package fr.melvania.presentation.home.map

import android.app.Activity
import android.content.Context
import android.os.Handler

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.context.Contexts
import com.torvelix.pratik.rx.relay

import fr.melvania.AppInjector
import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.model.CancelOffer
import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.core.userstate.model.RideRecap
import fr.melvania.domain.core.userstate.model.RiderState
import fr.melvania.domain.home.OrderInteractor
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.identity.model.Migration
import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.ride.ReviewForm
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus
import fr.melvania.feature.business.home.BusinessHomeActivity
import fr.melvania.feature.debt_settlement.DebtSettlementComponent
import fr.melvania.feature.debt_settlement.DebtSettlementCoordinatorImpl
import fr.melvania.feature.debt_settlement.PaymentIncidentEmailInformations
import fr.melvania.feature.driver_match.DriverMatchComponent
import fr.melvania.feature.driver_match.DriverMatchCoordinatorImpl
import fr.melvania.feature.loyalty.LoyaltyActivity
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent
import fr.melvania.feature.migration_freenow.MigrationFreeNowCoordinatorImpl
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.common.web_view.WebViewActivity
import fr.melvania.presentation.home.order.OrderComponent
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.order.AddressMarkerManager
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import kotlin.math.max

/**
 * All collaborators are injected through the constructor. Child panels are created on demand from
 * appInjector.getHomeComponent().
 */
class HomeCoordinatorImpl(
    private val home: HomeInterface,
    private val appInjector: AppInjector,
    private val userStateManager: UserStateManager,
    private val mapResolver: MapActionResolver,
    private val addressMarkerManager: AddressMarkerManager,
    private val currentRideIdDataBus: CurrentRideIdDataBus,
    private val userInteractor: UserInteractor,
    private val applicationSettings: ApplicationSettings
) : HomeCoordinator {

    /**
     * Set by resetMap when it is null and nulled by clearOrder. The two interactors come from the
     * same component but clearOrder does not null them, so they can outlive the coordinator until
     * the next build replaces them.
     */
    private var orderCoordinator: OrderCoordinator? = null
    private var orderInteractor: OrderInteractor? = null

    /**
     * Built together with driverMatchCoordinator in showDriverMatch. closeDriverMatch nulls only
     * the coordinator, so this reference can remain until the close callback or the next build
     * replaces it.
     */
    private var driverMatchComponent: DriverMatchComponent? = null
    private var driverMatchCoordinator: DriverMatchCoordinatorImpl? = null
    
    /**
     * Non-null only between a successful showMigration build and the close callback passed to that
     * component.
     */
    private var migrationFreeNowComponent : MigrationFreeNowComponent? = null
    private var migrationFreeNowCoordinator: MigrationFreeNowCoordinatorImpl? = null
    /**
     * Non-null only between a showDebtSettlement build and either closeDebtSettlement or the
     * component's close callback.
     */
    private var debtSettlementComponent : DebtSettlementComponent? = null
    private var debtSettlementCoordinator: DebtSettlementCoordinatorImpl? = null

    /**
     * Read in the DRIVER_MATCH branch to seed driver match with the pickup location. When it is
     * null, an empty Optional is sent instead.
     */
    private var orderWayPointsInteractor: OrderWayPointsInteractor? = null

    /**
     * Holds the subscriptions made by start and resetMap. clear() empties it without disposing the
     * container itself, so start can subscribe again afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * This has no initial value, so subscribers get nothing until enterForeground or leaveForeground
     * emits.
     */
    val visibilitySubject: Subject<Boolean> = BehaviorSubject.create()

    /**
     * Captured once at construction. resetMap reads home.centerOnClicked again instead of using
     * this field.
     */
    private val centerOnClickedObservable: Observable<Unit> = home.centerOnClicked

    /**
     * Both insets start at 0 so the combineLatest in start emits immediately. The left inset is
     * handed to the order component and reset to 0 by hideOrderPanel. The bottom inset is handed
     * to the driver match component.
     */
    private val leftInsetSubject: Subject<Int> = BehaviorSubject.createDefault(0)
    private val bottomInsetSubject: Subject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Fixed migration in PENDING state that the IDLE branch shows when the settings flag is on and
     * the rider carries no pending migration of their own.
     */
    private val migration = Migration(
        Migration.RiderState.PENDING,
        null,
        Migration.Incentive(
            "Count me in!",
            "https://www.google.com/search?q=termsAndConditions",
            "https://www.google.com/search?q=privacy",
            listOf(
                Migration.Incentive.IncentivePage(
                    Migration.Incentive.IncentivePage.IncentiveResource(
                        Migration.Incentive.IncentivePage.IncentiveResource.IncentiveResourceType.LOTTIE,
                        "lottie_migration_incentive_1",
                    ),
                    "Ridely joins FREE NOW",
                    "FREE NOW is a leading European ride-hailing app with more than 14 million passengers. And we want you onboard!",
                    Optional.empty()
                ),
                Migration.Incentive.IncentivePage(
                    Migration.Incentive.IncentivePage.IncentiveResource(
                        Migration.Incentive.IncentivePage.IncentiveResource.IncentiveResourceType.IMAGE,
                        "illus_fn_discount",
                    ),
                    "Your perks are moving",
                    "Transfer your account in a single tap, no login needed! Your advantages and payment methods come with you.",
                    Optional.of("https://www.google.com/search?q=infoPage2")
                ),
                Migration.Incentive.IncentivePage(
                    Migration.Incentive.IncentivePage.IncentiveResource(
                        Migration.Incentive.IncentivePage.IncentiveResource.IncentiveResourceType.IMAGE,
                        "illus_fn_app_dark",
                    ),
                    "Different app, same mission",
                    "Enjoy shiny new features in the FREE NOW app! While our fares, drivers and values remain the same.",
                    Optional.of("https://www.google.com/search?q=infoPage3")
                ),
            )
        ),
        "Don't forget to move to FREE NOW before 02/02"
    )

    override fun setLocationButtonVisible(boolean: Boolean) {
        home.setLocationButtonVisible(boolean)
    }

    /**
     * Returns the presenter's RxJava 1 subject, unlike the RxJava 2 types used elsewhere in this
     * class.
     */
    override fun getLoadingState(): rx.subjects.BehaviorSubject<Boolean> = home.homePresenter.getLoadingState()

    /**
     * The visibility stream is passed to the order component in resetMap, so this is how that
     * panel learns the screen is visible.
     */
    override fun enterForeground() {
        visibilitySubject.onNext(true)
    }

    /**
     * Dismisses the order panel but keeps its coordinator, unlike clearOrder. Zeroing the left
     * inset means map padding falls back to the bottom inset.
     */
    override fun hideOrderPanel() {
        home.setInAppMessagesEnabled(false)
        leftInsetSubject.onNext(0)
        orderCoordinator?.dismiss()
    }

    override fun getActivityContext(): Context = home.context

    override fun showPickup(location: Location) {
        addressMarkerManager.pickup().onNext(location)
    }

    override fun showMigration(migration: Migration) {
        // The component is created only on the first call. Later calls reuse it and start it
        // again. The close callback destroys it and restores the status bar and drawer lock, so the next call
        // builds a fresh one.
        if (migrationFreeNowCoordinator == null) {
            // The migration argument is used only here. A later call with a different migration
            // restarts the existing component with the one it was built with. The URL callback
            // opens WebViewActivity with an empty title.
            migrationFreeNowComponent = appInjector.getHomeComponent().createMigrationFreeNowComponent(
                MigrationFreeNowComponent.Module(
                    home.containerView,
                    migration,
                    { url -> WebViewActivity.startWithTitle(home.context, "", url, false) },
                    { email, titleId -> Contexts.sendSupportEmail(
                        home.context,
                        titleId,
                        "",
                        email,
                        "3.85.1",
                        360.toString(),
                        "fr.melvania"
                    ) },
                    {
                        // Undoes the opaque status bar and drawer lock set below, and nulls both
                        // references so showMigration builds anew next time.
                        migrationFreeNowCoordinator?.destroy()
                        migrationFreeNowCoordinator = null
                        migrationFreeNowComponent = null
                        home.setStatusBarTranslucent(true)
                        home.setDrawerLocked(false)
                    }
                )
            )
            // If the component or its coordinator comes back null, the block below is skipped and
            // the next call tries to build again.
            migrationFreeNowCoordinator = migrationFreeNowComponent?.coordinator
            migrationFreeNowComponent?.interactor
        }
        // The status bar is made opaque and the drawer locked only when a coordinator was actually created.
        if (migrationFreeNowCoordinator != null) {
            home.setStatusBarTranslucent(false)
            home.setDrawerLocked(true)
            migrationFreeNowCoordinator?.start()
        }
    }

    override fun openLoyalty(activity: Activity) {
        val navigator = Navigator.NavigatorBuilder(activity)
            .addScreen(LoyaltyActivity::class.java)
            .build()
        navigator.navigate()
    }

    override fun showDebtSettlement(debt: PriceTag) {
        // This follows the same single-instance rule as the migration panel. Here the status bar and drawer lock
        // change even if no coordinator exists.
        if (debtSettlementCoordinator == null) {
            // As with migration, the debt is captured only when the component is built. A later
            // call with another PriceTag restarts the existing panel with its first debt.
            debtSettlementComponent = appInjector.getHomeComponent().createDebtSettlementComponent(
                DebtSettlementComponent.Module(
                    debt,
                    home.containerView,
                    { launchAddPayment() },
                    { infos -> showPaymentIncidentEmail(infos) },
                    {
                        // Performs the same teardown as closeDebtSettlement.
                        debtSettlementCoordinator?.destroy()
                        debtSettlementCoordinator = null
                        debtSettlementComponent = null
                        home.setStatusBarTranslucent(true)
                        home.setDrawerLocked(false)
                    }
                )
            )
            // If this stays null, the lines below still make the status bar opaque and lock the
            // drawer. Nothing here undoes that until a later close path runs.
            debtSettlementCoordinator = debtSettlementComponent?.coordinator()
            debtSettlementComponent?.presenter()
        }
        home.setStatusBarTranslucent(false)
        home.setDrawerLocked(true)
        debtSettlementCoordinator?.start()
    }

    override fun showCancelOffer(ride: Ride, cancelOffer: CancelOffer) {
        home.showCancelOffer(ride, cancelOffer)
    }

    override fun showDialog(dialog: CustomDialog) {
        home.showDialog(dialog)
    }

    private fun launchAddPayment() {
        home.openAddPayment()
    }

    private fun showPaymentIncidentEmail(paymentIncidentEmailInformations: PaymentIncidentEmailInformations) {
        home.sendPaymentIncidentEmail(paymentIncidentEmailInformations)
    }

    /**
     * Dismisses without destroying or nulling the coordinator, so the next showDebtSettlement
     * restarts the same instance. The status bar and drawer stay as they are.
     */
    private fun stopDebtSettlement() {
        debtSettlementCoordinator?.dismiss()
    }

    /**
     * Full teardown, used by the IDLE branch when the rider no longer has a debt but a debt panel
     * is still held.
     */
    private fun closeDebtSettlement() {
        debtSettlementCoordinator?.destroy()
        debtSettlementCoordinator = null
        debtSettlementComponent = null
        home.setStatusBarTranslucent(true)
        home.setDrawerLocked(false)
    }

    /**
     * A null ETA becomes an empty Optional, so marker consumers never receive null.
     */
    override fun showEta(etaMinutes: Int?) {
        addressMarkerManager.eta().onNext(Optional.ofNullable(etaMinutes))
    }

    override val centerOnClicked: Observable<Unit>
        get() = centerOnClickedObservable

    override fun setDestination(location: Location, etaMinutes: Int?) {
        addressMarkerManager.locationEta().onNext(Pair(location, Optional.ofNullable(etaMinutes)))
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called on a
     * thread that has one. The zoom action is emitted 300 ms later.
     */
    override fun zoomToFit(locations: List<Location>) {
        Handler().postDelayed({
            mapResolver.actionObserver.onNext(MapAction.ZoomToFit(locations, true))
        }, 300)
    }

    override fun setMapPinOverlayVisible(visible: Boolean, start: Long, end: Long) {
        home.setMapPinOverlayVisible(visible, start, end)
    }

    override fun leaveForeground() {
        visibilitySubject.onNext(false)
    }

    override fun setPanelVisible(visible: Boolean) {
        // no op
    }

    /**
     * When isOverLayVisible is null, in-app messages are enabled only when not ordering. For
     * example, setIsOrdering(true) disables them. The DRIVER_MATCH branch passes false explicitly,
     * which also disables them.
     */
    override fun setIsOrdering(isOrdering: Boolean, isOverLayVisible: Boolean?) {
        home.setBackButtonVisible(isOrdering)
        home.setInAppMessagesEnabled(isOverLayVisible ?: !isOrdering)
    }

    override fun setModalVeil(visible: Boolean) {
        home.setModalVeilVisible(visible)
    }

    override fun showOrderPanel() {
        // no op
    }

    /**
     * Tears down the ride fragment and markers first. It then either builds the order component,
     * on the first call or after clearOrder, or re-shows order configuration if the existing order
     * is at that step.
     */
    override fun resetMap() {
        appInjector.releaseRideComponent()
        home.removeCurrentFragment()
        addressMarkerManager.clear()
        if (orderCoordinator == null) {
            // The order component shares this class's visibility and left-inset subjects, so its
            // inset changes reach map padding through the stream built in start.
            val component = appInjector.getHomeComponent().createOrderComponent(
                OrderComponent.Module(visibilitySubject, home.containerView, leftInsetSubject, home.centerOnClicked)
            )
            orderCoordinator = component.orderCoordinator
            orderInteractor = component.orderInteractor
            orderWayPointsInteractor = component.orderWayPointsInteractor
        } else {
            // firstOrError reads one state value. The subscription goes into disposables, so
            // clear() cancels it if it is still pending.
            orderInteractor?.state?.firstOrError()?.subscribe { it ->
                if (it.step is OrderInteractor.Step.OrderConfiguration) {
                    setIsOrdering(true)
                    orderCoordinator?.showOrderConfiguration()
                }
            }?.addTo(disposables)
        }
    }

    override fun showOrigin(location: Location) {
        addressMarkerManager.origin().onNext(location)
    }

    override fun showDestination(location: Location) {
        addressMarkerManager.destination().onNext(location)
    }

    /**
     * Only hides the keyboard. Subscriptions stay active until clear.
     */
    override fun stop() {
        home.dismissKeyboard()
    }

    override fun openBusinessHome(activity: Activity) {
        val navigator = Navigator.NavigatorBuilder(activity)
                .addScreen(BusinessHomeActivity::class.java)
                .withClearTaskMode(0)
                .build()
        navigator.navigate()
    }

    override fun submitReview(reviewForm: ReviewForm) {
        home.homePresenter.submitReview(reviewForm)
    }

    /**
     * Performs the same teardown as resetMap, plus hiding the order panel. riderId, location and
     * expired are captured only when the component is first built, and start runs on every call.
     */
    fun showDriverMatch(riderId: String, location: Observable<Optional<Location>>, expired: Observable<Unit>) {
        appInjector.releaseRideComponent()
        home.removeCurrentFragment()
        addressMarkerManager.clear()
        hideOrderPanel()

        if (driverMatchCoordinator == null) {
            driverMatchComponent = appInjector.getHomeComponent().createDriverMatchComponent(
                    DriverMatchComponent.Module(riderId,
                            home.containerView,
                            mapResolver,
                            bottomInsetSubject,
                            location,
                            expired,
                            {
                                // Closing driver match rebuilds or re-shows the order flow through
                                // resetMap.
                                driverMatchCoordinator?.destroy()
                                driverMatchCoordinator = null
                                driverMatchComponent = null
                                resetMap()
                            }
                    )
            )
            driverMatchCoordinator = driverMatchComponent?.createCoordinator()
            driverMatchComponent?.createInteractor()
        }
        driverMatchCoordinator?.start()
    }

    /**
     * clearOrder nulls the order coordinator, so the next resetMap builds a new order component.
     */
    fun resetToFeedback() {
        clearOrder()
        home.showRideEnd()
    }

    fun resetToRide() {
        clearOrder()
        home.refreshRide()
    }

    override fun showRideSummary() {
        // no op
    }

    override fun start() {
        // distinctUntilChanged drops repeated states. scan pairs each state with the previous one,
        // and its seed pair is emitted first and falls to the empty else branch. For example,
        // IDLE, DRIVER_MATCH, IDLE yields (OFFLINE, IDLE), (IDLE, DRIVER_MATCH), (DRIVER_MATCH,
        // IDLE). withLatestFrom drops any state that arrives before observeUser has emitted.
        // Unlike the debt subscription below, no observeOn is applied here.
        val disposable = userStateManager.observeRiderState().toV2Observable()
            .distinctUntilChanged()
            .scan(RiderState.OFFLINE to RiderState.OFFLINE) { old, new -> old.second to  new }
            .withLatestFrom(
                userInteractor.observeUser()
            ) { status, rider ->
                Triple(status.first, status.second, rider)
            }
            .subscribe {(previousState, riderState, rider) ->
                when (riderState) {
                    RiderState.IDLE -> {
                        // The order sets priority. A rider migration not yet COMPLETED comes
                        // first, then the built-in migration when the settings flag is on, then
                        // debt. Only with none of these is a leftover debt panel closed and the
                        // loyalty onboarding checked.
                        when {
                            rider.migration.isPresent &&
                                    rider.migration.get().riderState != Migration.RiderState.COMPLETED -> showMigration(rider.migration.get())
                            applicationSettings.isFreeNowMigrationEnabled -> this.showMigration(
                                migration
                            )
                            rider.debt.isPresent -> showDebtSettlement(rider.debt.get())
                            else -> {
                                if (!rider.debt.isPresent && debtSettlementCoordinator != null) {
                                    closeDebtSettlement()
                                }
                                checkLoyaltyOnboarding()
                            }
                        }
                        // On return from DRIVER_MATCH this branch leaves resetMap to the driver
                        // match close callback, which calls it.
                        if (previousState != RiderState.DRIVER_MATCH) {
                            resetMap()
                        }
                    }

                    RiderState.DRIVER_MATCH -> {
                        // The data bus value is preferred over the ride recap id. If both are
                        // null, this state changes nothing.
                        val rideId = currentRideIdDataBus.getValue() ?: userStateManager.getRideRecap().id
                        if (rideId != null) {
                            setIsOrdering(false, false)
                            // The pickup location from the current waypoints is the initial
                            // location. If no order component was ever built, driver match gets an
                            // empty Optional.
                            val initialDestination: Observable<Optional<Location>> = orderWayPointsInteractor?.wayPoints?.map { wayPoints -> Optional.of(wayPoints.pickUp.location) }
                                    ?: Observable.just(Optional.empty())
                            hideOrderPanel()
                            // Emits once each time the recap's ride state changes to EXPIRED.
                            // Repeated recaps in the same state are filtered out by the keyed
                            // distinctUntilChanged.
                            val expiredSignal: Observable<Unit> = userStateManager.observeRideRecap().toV2Observable()
                                    .distinctUntilChanged { rideRecap -> rideRecap.rideState }
                                    .filter { rideRecap -> rideRecap.rideState == RideRecap.RideState.EXPIRED }
                                    .map { }
                            showDriverMatch(rideId, initialDestination, expiredSignal)
                        }
                    }

                    // For this state only the ride component is released, and no panel is changed.
                    RiderState.DRIVER_MATCH_BOOKING -> appInjector.releaseRideComponent()

                    // Any of the three in-ride states drops driver match and the order panel, then
                    // asks the home view to refresh the ride.
                    RiderState.RIDE,
                    RiderState.WAITING_FOR_CLIENT,
                    RiderState.MEET_UP -> {
                        closeDriverMatch()
                        resetToRide()
                    }

                    // The driver match coordinator is destroyed and the order panel cleared, as
                    // for the ride states, but the ride end is shown instead.
                    RiderState.FEEDBACK -> {
                        closeDriverMatch()
                        resetToFeedback()
                    }

                    else -> {
                }
                }
            }
        disposable.addTo(disposables)

        // The IDLE branch above reads the rider before Home refreshes it; a debt the refreshed rider brings (a ride
        // cancelled with a fee) shows once it comes.
        userInteractor.observeUser().distinctUntilChanged { rider -> rider.debt.isPresent }.skip(1)
            .filter { it.debt.isPresent && userStateManager.riderState == RiderState.IDLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showDebtSettlement(it.debt.get()) }
            .addTo(disposables)

        // The map padding is the larger of the two insets. For example, left 320 and bottom 0 give
        // 320; after hideOrderPanel, a bottom inset of 200 gives 200. share lets both relays below
        // use one upstream subscription.
        val mapGravity = Observables.combineLatest(leftInsetSubject, bottomInsetSubject).map { max(it.first, it.second) }.share()
        mapGravity.relay(mapResolver.paddingObserver).addTo(disposables)
        mapGravity.relay(home.insetObserver).addTo(disposables)
    }

    /**
     * Unlike the driver match close callback, this neither nulls driverMatchComponent nor calls
     * resetMap.
     */
    private fun closeDriverMatch() {
        driverMatchCoordinator?.destroy()
        driverMatchCoordinator = null
    }

    /**
     * Nulling the coordinator is what makes the next resetMap build a fresh order component.
     */
    private fun clearOrder() {
        hideOrderPanel()
        orderCoordinator?.clear()
        orderCoordinator = null
    }

    private fun checkLoyaltyOnboarding() {
        home.checkLoyaltyOnboarding()
    }

    /**
     * Driver match, migration and debt panels are not torn down here. Only subscriptions and the
     * order panel are.
     */
    override fun clear() {
        disposables.clear()
        clearOrder()
    }

    /**
     * Driver match gets the back press first, then debt settlement, which is dismissed when it
     * accepts it. When the order drawers leave it unconsumed, an order in progress is cleared and
     * rebuilt, and with no order in progress false is returned so the press is not consumed. With
     * no order coordinator, or when the order drawers consume it, the press is consumed.
     */
    override fun onBackPressed(): Boolean {
        return if (driverMatchCoordinator?.handleBackPressed() == true) {
            true
        } else when {
            debtSettlementCoordinator?.onBackPressed() == true -> {
                stopDebtSettlement()
                true
            }
            // The comparison with false is true only when an order coordinator exists and its
            // drawers did not consume the press.
            orderCoordinator?.handleDrawersBackPressed() == false -> {
                when {
                    orderCoordinator?.hasOrderInProgress() == true -> {
                        clearOrder()
                        // clearOrder has just nulled the coordinator, so this resetMap builds a
                        // new order component.
                        resetMap()
                        true
                    }
                    else -> false
                }
            }
            else -> true
        }
    }
}
