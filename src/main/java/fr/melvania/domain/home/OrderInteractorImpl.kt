/*
 * Runs the home order flow: a Nucleus reducer turns actions into a State step plus a command, and
 * the rest of the class wires reactive streams around it. Way point, coverage, location and deep
 * link streams become actions that reach the nucleus through viewActionSubject and
 * deepLinkActions. The step that results drives coordinator navigation on the main scheduler, the
 * ordering flag and the secondary payment reset. Locations and way points feed map centering, and
 * the selected product type feeds the markers and cash availability. Every subscription is made
 * during construction and held in disposables until clear is called.
 */
package fr.melvania.domain.home

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.replaceWithLatestFrom
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkParams
import fr.melvania.domain.core.location.UserReferenceLocation
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.domain.payment.interactor.ResetSecondaryPayment
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.payment.interactor.UpdateCashAvailability
import fr.melvania.domain.product.PickupLocationData
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.PickupLocationDataManagerImpl
import fr.melvania.domain.product.StartPolling
import fr.melvania.domain.product.StopPolling
import fr.melvania.domain.product.findProductType
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.product.ProductMarkerManager
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Building an instance subscribes to all of its inputs at once, so clear must be called to release
 * them.
 */
class OrderInteractorImpl(
    productInitialState: Observer<PickupLocationDataManagerImpl.ProductConfigState>,
    locationInteractor: LocationInteractor,
    pickupLocationDataManager: PickupLocationDataManager,
    productMarkerManager: ProductMarkerManager,
    onForeground: Observable<Boolean>,
    centerOnCurrentLocation: Observable<Unit>,
    mapActionResolver: MapActionResolver,
    orderWayPointsInteractor: OrderWayPointsInteractor,
    selectedProductTypeRetriever: SelectedProductTypeRetriever,
    orderCoordinator: OrderCoordinator,
    mainScheduler: Scheduler,
    secondaryPaymentInteractor: SecondaryPaymentInteractor,
    userReferenceLocation: UserReferenceLocation,
    deepLinkInteractor: DeepLinkInteractor,
    productTypeSelector: ProductTypeSelector
) : OrderInteractor {

    /**
     * Emits at most one location, the first fix. It serves both the pick-up init command and the
     * first map centering.
     */
    private val receivedFirstLocation = locationInteractor.observeLocation().take(1)
    private val disposables = CompositeDisposable()
    /**
     * Starts at Step.Unknown with no deep link, so the first coverage or location actions decide
     * the opening screen.
     */
    private val initialState = OrderInteractor.State(OrderInteractor.Step.Unknown, deepLinkLaunch = false)

    /**
     * Two separate when blocks both read the old state: the first picks the new state and the
     * second picks the command. One action can therefore change the state and start a command.
     * Example: from Unknown with deepLinkLaunch false, LoadingCoverage gives SearchLoading, then
     * GotCoverage gives Search. With deepLinkLaunch true both are ignored, and the step stays
     * Unknown until DeepLinkError moves it to Search or OrderIsReady moves it to
     * OrderConfiguration.
     */
    private val reducer: Nucleus<OrderInteractor.State>.(Pair<OrderInteractor.State, Command>, Action) -> Pair<OrderInteractor.State, Command> =
        { (state, _), action ->
            var newState = state
            var command: Command = NoCommand

            when {
                // Once set, the flag is never cleared here. It blocks the LoadingCoverage and
                // GotCoverage transitions and the location-based pick-up init.
                action is ApplyDeepLinkParams -> newState = state.copy(deepLinkLaunch = true)
                // Leaves the state as it is; this action only matters for the command chosen
                // below.
                action is DeepLinkProcessingDone -> Unit
                action is CannotGetLocations && state.step == OrderInteractor.Step.Unknown ->
                    newState = state.copy(step = OrderInteractor.Step.UnknownLocation)
                action is GotCoverage && state.step == OrderInteractor.Step.SearchLoading && !state.deepLinkLaunch ->
                    newState = state.copy(step = OrderInteractor.Step.Search)
                action is DeepLinkError && state.step == OrderInteractor.Step.Unknown ->
                    newState = state.copy(step = OrderInteractor.Step.Search)
                action is LoadingCoverage && (state.step == OrderInteractor.Step.Unknown || state.step == OrderInteractor.Step.UnknownLocation) && !state.deepLinkLaunch ->
                    newState = state.copy(step = OrderInteractor.Step.SearchLoading)
                // Coverage losses and a gone pick-up are ignored once the step is
                // OrderConfiguration, so an order being configured is not knocked back.
                action is PickUpIsOutsideCoverage && state.step !is OrderInteractor.Step.OrderConfiguration ->
                    newState = state.copy(step = OrderInteractor.Step.OutsideCoverage.PickUp)
                action is PickUpIsGone && state.step !is OrderInteractor.Step.OrderConfiguration ->
                    newState = state.copy(step = OrderInteractor.Step.Gone)
                action is DropOffIsOutsideCoverage && state.step !is OrderInteractor.Step.OrderConfiguration ->
                    newState = state.copy(step = OrderInteractor.Step.OutsideCoverage.DropOff)
                // Moves to OrderConfiguration from any step, without a guard.
                action is OrderIsReady -> newState = state.copy(step = OrderInteractor.Step.OrderConfiguration)
            }

            when {
                // A deep-link launch already holds its own places, so only a normal launch seeds
                // the pick-up from the first location.
                action is DeepLinkProcessingDone && !state.deepLinkLaunch ->
                    command = InitPickupWithLocationCommand(receivedFirstLocation, orderWayPointsInteractor)
                action is ApplyDeepLinkParams ->
                    command = ApplyDeepLinkParamsCommand(deepLinkInteractor, action.params, orderWayPointsInteractor, productTypeSelector)
            }

            newState to command
        }

    /**
     * Public entry for external actions. The init block below relays the mapped coverage and
     * location actions into it, and OrderIsReady is pushed onto it directly.
     */
    val viewActionSubject: PublishSubject<ExternalAction> = PublishSubject.create()

    /**
     * distinctUntilChanged means an equal pick-up sent again reaches none of the filters below.
     * The shared stream serves several subscribers built from it.
     */
    private val pickUp: Observable<OrderWayPointsInteractor.PickUp> = orderWayPointsInteractor.state
        .map { it.pickUp }
        .distinctUntilChanged()
        .shareReplay(disposables)

    private val dropOff: Observable<OrderWayPointsInteractor.DropOff> = orderWayPointsInteractor.state
        .map { it.dropOff }
        .distinctUntilChanged()
        .shareReplay(disposables)

    /**
     * Idle maps to DeepLinkProcessingDone and a NewFlow success maps to ApplyDeepLinkParams. Other
     * success params are dropped. Equal pick-up and drop-off waypoints, or any pick-up or drop-off
     * error, map to DeepLinkError. An Idle state reset again (Home resets it each time it shows) is
     * no new Idle: it would start the pick-up from the location again, over the one chosen.
     */
    private val deepLinkActions: Observable<ExternalAction> =
        Observable.merge(
            deepLinkInteractor.state.distinctUntilChanged()
                .filter { it is DeepLinkState.Idle }
                .cast(DeepLinkState.Idle::class.java)
                .map { DeepLinkProcessingDone as ExternalAction },
            // Only a Home in the foreground takes a link's places: a Home under the link's screen is replaced by a new one.
            onForeground.switchMap { if (it) deepLinkInteractor.state else Observable.empty<DeepLinkState>() }
                .filter { it is DeepLinkState.Success }
                .cast(DeepLinkState.Success::class.java)
                .map { successState -> successState.params }
                .filter { it is OrderDeepLinkParams.NewFlow }
                .cast(OrderDeepLinkParams.NewFlow::class.java)
                .map { ApplyDeepLinkParams(it) },
            orderWayPointsInteractor.wayPoints
                .filter { it.pickUp == it.dropOff.orNull() }
                .map { DeepLinkError },
            Observable.merge(
                pickUp.filter { it is OrderWayPointsInteractor.PickUp.Error }
                    .cast(OrderWayPointsInteractor.PickUp.Error::class.java)
                    .doOnNext { if (it is OrderWayPointsInteractor.PickUp.Error.GeoReverseLocation) orderWayPointsInteractor.actions.onNext(UseCurrentLocationForPickUp) },
                dropOff.filter { it is OrderWayPointsInteractor.DropOff.Error }
                    .cast(OrderWayPointsInteractor.DropOff.Error::class.java)
            ).map { DeepLinkError },
        )

    init {
        // The product state starts before the nucleus, whose first pick-up it must not miss.
        productInitialState.onNext(PickupLocationDataManagerImpl.ProductConfigState(false, false))
    }

    /**
     * Kotlin runs initializers and init blocks in file order, so pickUp, dropOff and
     * deepLinkActions exist before this line, and state exists before the second init block reads
     * it.
     */
    private val nucleus = Nucleus(initialState, Observable.merge(viewActionSubject, deepLinkActions), reducer)

    override val state = nucleus.observeState()

    override val selectPickUpObserver: Subject<Unit> = PublishSubject.create()
    override val selectDropOffObserver: Subject<Unit> = PublishSubject.create()

    /**
     * Example: with a selected type, its products in the nearby map become markers carrying that
     * type's CarType. A type with no entry in the map, or no type selected at all, yields an empty
     * list.
     */
    private val mapProducts: Observable<List<ProductMarkerManager.MapProduct>> = Observables.combineLatest(
        selectedProductTypeRetriever.observeSelectedProductType(),
        pickupLocationDataManager.observeNearbyProducts()
    ) { type, pickupProducts ->
        if (type.isPresent) {
            // isPresent was checked just above, so getOrThrow has a value here.
            val productType = type.getOrThrow()
            val carType = CarType.fromDescription(productType)
            pickupProducts[productType]?.products?.map { product ->
                ProductMarkerManager.MapProduct(
                    product.id,
                    carType,
                    product.path
                )
            } ?: emptyList()
        } else {
            emptyList()
        }
    }.shareReplay(disposables)

    /**
     * Each read returns the same shared stream, not a new one.
     */
    override val productMarkers: Observable<List<ProductMarkerManager.MapProduct>>
        get() = mapProducts

    init {
        // region ExternalAction mapping
        pickupLocationDataManager.observeConfigurationState()
            .filter { it is PickupLocationDataManager.ConfigurationState.Loading }
            .cast(PickupLocationDataManager.ConfigurationState.Loading::class.java)
            .map { LoadingCoverage }
            .relay(viewActionSubject).addTo(disposables)

        // A failing permission stream is logged and replaced by a single CannotGetLocations;
        // onErrorReturn then ends that stream.
        locationInteractor.observeCanGetLocations()
            .filter { !it }
            .map { CannotGetLocations }
            .doOnError { error -> Flux.errorLazyWithThrowable(error) { "Error getting location permissions" } }
            .onErrorReturn { CannotGetLocations }
            .relay(viewActionSubject).addTo(disposables)

        // Each pick-up and drop-off variant below is turned into the reducer action for its step;
        // the GotCoverage payload is not read by the reducer.
        pickUp.filter { it is OrderWayPointsInteractor.PickUp.SetTo }
            .cast(OrderWayPointsInteractor.PickUp.SetTo::class.java)
            .map { GotCoverage(it.configuration) }
            .relay(viewActionSubject).addTo(disposables)

        pickUp.filter { it is OrderWayPointsInteractor.PickUp.NotCovered }
            .cast(OrderWayPointsInteractor.PickUp.NotCovered::class.java)
            .map { PickUpIsOutsideCoverage }
            .relay(viewActionSubject).addTo(disposables)

        pickUp.filter { it is OrderWayPointsInteractor.PickUp.Gone }
            .cast(OrderWayPointsInteractor.PickUp.Gone::class.java)
            .map { PickUpIsGone }
            .relay(viewActionSubject).addTo(disposables)

        dropOff.filter { it is OrderWayPointsInteractor.DropOff.NotCovered }
            .cast(OrderWayPointsInteractor.DropOff.NotCovered::class.java)
            .map { DropOffIsOutsideCoverage }
            .relay(viewActionSubject).addTo(disposables)

        // Only the first pick-up chosen as a Place counts here.
        val placeFromSearch = pickUp
            .filter { it is OrderWayPointsInteractor.PickUp.SetTo.Place }
            .cast(OrderWayPointsInteractor.PickUp.SetTo.Place::class.java)
            .map { it.placeDetail.location }
            .take(1)

        // On the first CurrentLocation pick-up this switches to the location stream, and take(1)
        // keeps only the first fix that arrives.
        val currentLocationPickUp = pickUp.filter { it is OrderWayPointsInteractor.PickUp.SetTo.CurrentLocation }
            .cast(OrderWayPointsInteractor.PickUp.SetTo.CurrentLocation::class.java)
            .flatMap { locationInteractor.observeLocation() }
            .take(1)

        // Because both sources take one item, the user reference location is updated at most twice
        // over the object's life.
        Observable.merge(
            placeFromSearch,
            currentLocationPickUp
        ).subscribe { userReferenceLocation.updateLocation(it) }
            .addTo(disposables)

        // Acts only when both way points are set. A CurrentLocation pick-up is sent back to be
        // resolved, and a Place pick-up that differs from the drop-off place marks the order ready
        // and hides search. When the two places are equal, nothing happens here.
        Observables.combineLatest(orderWayPointsInteractor.state.map { it.pickUp }, orderWayPointsInteractor.state.map { it.dropOff })
            .subscribe { (pickUp, dropOff) ->
                if (pickUp is OrderWayPointsInteractor.PickUp.SetTo && dropOff is OrderWayPointsInteractor.DropOff.SetTo) {
                    if (pickUp is OrderWayPointsInteractor.PickUp.SetTo.CurrentLocation) {
                        orderWayPointsInteractor.actions.onNext(ResolveCurrentLocation(pickUp))
                    } else if (pickUp is OrderWayPointsInteractor.PickUp.SetTo.Place && pickUp.placeDetail != dropOff.dropOffPlaceDetail()) {
                        viewActionSubject.onNext(OrderIsReady)
                        orderCoordinator.hideSearch()
                    }
                }
            }.addTo(disposables)
        // endregion

        // region Dispatch actions
        // Centering requests are dropped while the latest step is OrderConfiguration.
        val validGoToCurrentLocation = centerOnCurrentLocation
            .replaceWithLatestFrom(state)
            .map { it.step }
            .filter { step -> step !is OrderInteractor.Step.OrderConfiguration }

        // Each accepted centering request also resets the pick-up to the current location.
        validGoToCurrentLocation
            .map { UseCurrentLocationForPickUp }
            .relay(orderWayPointsInteractor.actions).addTo(disposables)

        // The first fix, then after each accepted centering request the latest known location.
        val userCenteringLocation = Observable.merge(
            validGoToCurrentLocation
                .replaceWithLatestFrom(locationInteractor.observeLocation()),
            receivedFirstLocation
        )

        // This stream is not filtered by step, unlike validGoToCurrentLocation. During
        // OrderConfiguration a centering request therefore only fits the map to the way points.
        val userCenteringWayPoints = centerOnCurrentLocation
            .replaceWithLatestFrom(orderWayPointsInteractor.wayPoints)

        // The first centering passes false to MapAction.Center and every later one passes true.
        Observable.merge(
            locationInteractor.observeCanGetLocations()
                .filter { it }
                .map { MapAction.EnableUserLocation },
            userCenteringLocation
                .take(1)
                .map { MapAction.Center(it, false) },
            userCenteringLocation
                .skip(1)
                .map { MapAction.Center(it, true) },
            userCenteringWayPoints.map { wayPoints ->
                mutableListOf<Location>().apply {
                    // Example: a pick-up with no drop-off fits one location; once a drop-off is
                    // present the fit covers two.
                    add(wayPoints.pickUp.location)
                    wayPoints.dropOff.ifPresent { add(it.location) }
                }.let { MapAction.ZoomToFit(it, true) }
            }
        ).relay(mapActionResolver.actionObserver).addTo(disposables)

        // true sends StartPolling and false sends StopPolling.
        onForeground
            .map { if (it) StartPolling else StopPolling }
            .relay(pickupLocationDataManager.actionObserver()).addTo(disposables)

        productMarkers
            .relay(productMarkerManager.products).addTo(disposables)
        // endregion

        // region Navigation
        state.map { it.step }
            .observeOn(mainScheduler)
            .subscribe { step ->
                when (step) {
                    OrderInteractor.Step.SearchLoading -> orderCoordinator.showSearch()
                    OrderInteractor.Step.Search -> orderCoordinator.showPlacesList()
                    is OrderInteractor.Step.OutsideCoverage.PickUp -> orderCoordinator.showOutsideCoverage()
                    is OrderInteractor.Step.OutsideCoverage.DropOff -> orderCoordinator.showPlacesList()
                    OrderInteractor.Step.UnknownLocation -> orderCoordinator.showMissingLocation()
                    is OrderInteractor.Step.OrderConfiguration -> orderCoordinator.showOrderConfiguration()
                    is OrderInteractor.Step.Gone -> orderCoordinator.showOrderMigration()
                    else -> Unit
                }
            }.addTo(disposables)

        // Sends on every state emission, not only on changes; it is true only for
        // OrderConfiguration.
        state.map { it.step }
            .observeOn(mainScheduler)
            .subscribe { step -> orderCoordinator.setIsOrdering(step is OrderInteractor.Step.OrderConfiguration) }
            .addTo(disposables)
        // endregion

        // region Secondary payment
        state
            .filter { state -> state.step is OrderInteractor.Step.Search }
            .map { ResetSecondaryPayment }
            .relay(secondaryPaymentInteractor.actionObserver).addTo(disposables)
        // endregion

        // region Search actions
        Observable.merge(
            selectPickUpObserver.map { SearchInteractor.WayPoint.PickUp },
            selectDropOffObserver.map { SearchInteractor.WayPoint.DropOff }
        ).observeOn(mainScheduler)
            .subscribe { orderCoordinator.selectWayPoint(it) }
            .addTo(disposables)
        // endregion

        // region Secondary payment update
        val productTypeSelected = selectedProductTypeRetriever.observeSelectedProductType().filterIfPresent()

        // Only Success configurations count; Loading is already handled by the LoadingCoverage
        // mapping above.
        val productResultChange = pickupLocationDataManager.observeConfigurationState()
            .filter { state -> state is PickupLocationDataManager.ConfigurationState.Success }
            .cast(PickupLocationDataManager.ConfigurationState.Success::class.java)

        // Recomputed whenever the selected type or the latest Success changes.
        // distinctUntilChanged forwards only real changes in cash availability.
        Observables.combineLatest(productTypeSelected, productResultChange)
            .map { (productType, productResult) -> productResult.pickupLocationData.findProductType(productType) }
            .map { UpdateCashAvailability(it.isCashAvailable) }
            .distinctUntilChanged()
            .relay(secondaryPaymentInteractor.actionObserver)
            .addTo(disposables)
        // endregion
    }

    /**
     * The nucleus is cleared first, then every subscription made during construction. The subjects
     * themselves are left open.
     */
    override fun clear() {
        nucleus.clear()
        disposables.clear()
    }

    data class GotCoverage(val pickupLocationData: PickupLocationData) : ExternalAction
    object CannotGetLocations : ExternalAction
    object LoadingCoverage : ExternalAction
    object PickUpIsOutsideCoverage : ExternalAction
    object PickUpIsGone : ExternalAction
    object DropOffIsOutsideCoverage : ExternalAction
    object DeepLinkProcessingDone : ExternalAction
    data class ApplyDeepLinkParams(val params: OrderDeepLinkParams.NewFlow) : ExternalAction
    object OrderIsReady : ExternalAction

    object DoNothing : InternalAction
    /**
     * Sent by deepLinkActions; from Unknown the reducer moves to Search on it.
     */
    object DeepLinkError : ExternalAction, InternalAction
}
