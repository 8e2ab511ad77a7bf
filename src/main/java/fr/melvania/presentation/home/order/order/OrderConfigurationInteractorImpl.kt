/*
 * Builds and runs the state machine behind the order configuration screen, turning several domain
 * streams into one OrderConfigurationState and turning user actions into navigation or order
 * commands. Way points, booking date, ride reference, product, ride profile, pickup data, nearby
 * products and secondary payment are combined into OrderInfoUpdated actions. The first of these,
 * joined with the rider, seeds the initial state. Later ones, route changes and quotation and
 * order states are merged with view actions into one stream that the reducer folds into state.
 * Routes are only requested after the view signals attachment through unitObserver, and clear
 * releases the Nucleus.
 */
package fr.melvania.presentation.home.order.order

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.filterIfPresent

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.address.model.isSpecialPlace
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.BookingDateRetriever
import fr.melvania.domain.order.OrderAggregator
import fr.melvania.domain.order.OrderCreator
import fr.melvania.domain.order.RideReferenceRetriever
import fr.melvania.domain.order.interactor.RideProfilesRetriever
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.PaymentMethodState.CanAddACard
import fr.melvania.domain.order.model.RideProfile
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.order.model.RideProfileType.B2C
import fr.melvania.domain.order.model.RideProfileType.B2CPro
import fr.melvania.domain.order.model.Route
import fr.melvania.domain.order.model.canAddCard
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.payment.model.SecondaryPaymentMethod
import fr.melvania.domain.product.BookingConfig
import fr.melvania.domain.product.Nearby
import fr.melvania.domain.product.PickupLocationData
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.product.ZoneConfiguration
import fr.melvania.domain.product.findProductType
import fr.melvania.domain.quotation.Quotation
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.domain.quotation.findByProductId
import fr.melvania.domain.route.RouteRepository
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.AddPayment
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.Bookings
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.ConfirmPickupTarget
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.PaymentSelection
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.PhoneValidation
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.ProductSelection
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.RideProfileSelection
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.RideReferenceTarget
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.ScheduleSelection

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.Calendar

/**
 * Ties OrderConfigurationInteractor to a Nucleus. Most constructor dependencies are used only
 * while wiring the streams and commands below, so only the coordinators and the main scheduler are
 * kept as fields, for building NavigateCommand instances.
 */
class OrderConfigurationInteractorImpl(orderWayPointsInteractor: OrderWayPointsInteractor,
                                       pickupLocationDataManager: PickupLocationDataManager,
                                       routeRepository: RouteRepository,
                                       selectedRideProfileRetriever: SelectedRideProfileRetriever,
                                       rideProfilesRetriever: RideProfilesRetriever,
                                       selectedProductTypeRetriever: SelectedProductTypeRetriever,
                                       quotationRequester: QuotationRequester,
                                       orderCreator: OrderCreator,
                                       bookingDateRetriever: BookingDateRetriever,
                                       rideReferenceRetriever: RideReferenceRetriever,
                                       secondaryPaymentInteractor: SecondaryPaymentInteractor,
                                       orderAggregator: OrderAggregator,
                                       private val orderCoordinator: OrderCoordinator,
                                       private val coordinator: OrderConfigurationCoordinator,
                                       private val mainScheduler: Scheduler,
                                       user: Observable<Rider>) : OrderConfigurationInteractor {
    /**
     * Receives the view-attached signal through unitObserver. Only its first emission is used, to
     * gate route requests.
     */
    private val viewAttached: Subject<Unit> = PublishSubject.create<Unit>()
    /**
     * Emits only once every one of the nine sources has emitted at least once, then again whenever
     * any of them changes. Configuration states other than Success are filtered out, so no update
     * is produced until the pickup configuration has loaded. The ride profile is looked up by the
     * selected id, and a missing id or a null lookup gives an empty profile. hasMultipleProfiles
     * is true for two or more profiles, so one profile gives false. Example: if the selected
     * product's type has no bookingConfig, a booking date the user picked is replaced by an empty
     * Optional.
     */
    private val orderUpdates: Observable<OrderInfoUpdated> =
        Observables.combineLatest(orderWayPointsInteractor.wayPoints,
                      bookingDateRetriever.observeBookingDate(),
                      rideReferenceRetriever.observeRideReference(),
                      selectedProductTypeRetriever.observeSelectedProductType().filterIfPresent(),
                      selectedRideProfileRetriever.getSelectedRideProfileId(),
                  rideProfilesRetriever.observeRideProfiles(),
                pickupLocationDataManager.observeConfigurationState()
                    .filter { it is PickupLocationDataManager.ConfigurationState.Success }
                    .cast(PickupLocationDataManager.ConfigurationState.Success::class.java),
                pickupLocationDataManager.observeNearbyProducts(),
                  secondaryPaymentInteractor.observeState()) { wayPoints,
                                                               bookingDate,
                                                               rideReference,
                                                               selectedProduct,
                                                               rideProfileId,
                                                               rideProfiles,
                                                               nearbyProductsConfigurationState,
                                                               nearbyProducts,
                                                               secondaryPaymentState ->
              OrderInfoUpdated(wayPoints.pickUp,
                               wayPoints.pickUpIsCurrentLocation,
                               wayPoints.dropOff,
                               // The booking date is only kept when the selected product can be scheduled
                               if (nearbyProductsConfigurationState.pickupLocationData.findProductType(selectedProduct)?.bookingConfig != null) bookingDate else Optional.empty(),
                               rideReference,
                               selectedProduct,
                               Optional.ofNullable(rideProfileId.orNull()?.let(rideProfiles::get)),
                               rideProfiles.size > 1,
                               nearbyProductsConfigurationState.pickupLocationData,
                               nearbyProducts,
                               secondaryPaymentState.secondaryPaymentMethod)
          }

    /**
     * Builds the state from the first combined order update only, because of take(1).
     * withLatestFrom drops any order update that arrives before the rider has emitted, so the
     * state waits for both. Route starts empty, quotation and order start Idle, and
     * isConfirmPickupEnabled comes from the rider's flag config and is never changed by the
     * reducer.
     */
    private val initialState: Observable<OrderConfigurationState> =
        orderUpdates.withLatestFrom(user).map { (orderInfo, rider) ->
            OrderConfigurationState(pickUp = orderInfo.pickUp,
                                    pickupIsCurrentLocation = orderInfo.pickupIsCurrentLocation,
                                    dropOff = orderInfo.dropOff,
                                    route = Optional.empty(),
                                    bookingDate = orderInfo.bookingDate,
                                    selectedProduct = orderInfo.selectedProduct,
                                    rideReference = orderInfo.rideReference,
                                    rideProfile = orderInfo.rideProfile,
                                    hasMultipleProfiles = orderInfo.hasMultipleProfiles,
                                    pickupLocationData = orderInfo.pickupLocationData,
                                    nearbyProducts = orderInfo.nearbyProducts,
                                    secondaryPaymentMethod = orderInfo.secondaryPaymentMethod,
                                    isConfirmPickupEnabled = rider.flagConfig.isConfirmPickupEnabled,
                                    quoteState = QuotationRequester.QuotationState.Idle,
                                    orderState = OrderCreator.OrderState.Idle)
        }.take(1)

    /**
     * Pure transition function. It ignores the Nucleus argument and the previous command, keeps
     * only the state from the incoming pair, and returns the next state with the command to run.
     * Action types that are not matched keep the state and run no command.
     */
    private val reducer: (Nucleus<OrderConfigurationState>, Pair<OrderConfigurationState, Command>, Action) -> Pair<OrderConfigurationState, Command> =
        { _, (state), action ->
            when (action) {
                is OrderConfigurationInteractor.RefreshQuotation -> state to RelayQuoteRefreshCommand(orderAggregator)
                is OrderInfoUpdated -> {
                    // Copies only the fields carried by the update, so route, quoteState,
                    // orderState and isConfirmPickupEnabled survive each new combination of the
                    // domain streams.
                    state.copy(pickUp = action.pickUp,
                               pickupIsCurrentLocation = action.pickupIsCurrentLocation,
                               dropOff = action.dropOff,
                               bookingDate = action.bookingDate,
                               selectedProduct = action.selectedProduct,
                               rideReference = action.rideReference,
                               rideProfile = action.rideProfile,
                               hasMultipleProfiles = action.hasMultipleProfiles,
                               pickupLocationData = action.pickupLocationData,
                               nearbyProducts = action.nearbyProducts,
                               secondaryPaymentMethod = action.secondaryPaymentMethod) to NoCommand
                }
                is QuoteRequestUpdated -> state.copy(quoteState = action.quoteState) to NoCommand
                is OrderRequestUpdated ->
                    state.copy(orderState = action.orderState) to
                            when (action.orderState) {
                                // A successful booking is the only order state that triggers
                                // navigation, here to the bookings screen. Every other order state
                                // is just stored.
                                OrderCreator.OrderState.BookingSuccess -> NavigateCommand(orderCoordinator, coordinator, Bookings, mainScheduler)
                                else -> NoCommand
                            }
                is OrderConfigurationInteractor.RequestOrder ->
                    state to when {
                        // Branches are tried in order and the first match wins. A B2B profile
                        // without a ride reference first asks for the reference, then a profile
                        // that can add a card is sent to AddPayment, then pickup confirmation, and
                        // finally the order is relayed if a payment method is selected. The cast
                        // to RideProfileType.B2B and getOrThrow both expect the profile checked on
                        // this line.
                        state.rideProfile.orNull().isB2bProfile() && !state.rideReference.isPresent ->
                            (state.rideProfile.getOrThrow().rideProfileType as RideProfileType.B2B).let { b2bProfile ->
                                NavigateCommand(orderCoordinator,
                                                coordinator,
                                                RideReferenceTarget(b2bProfile.company.id, b2bProfile.company.rideTagsConfig.useCompanyTagList),
                                                mainScheduler)
                            }
                        // A profile is only sent to card entry when canAddCard holds. An empty
                        // profile yields null here and falls through to the next branch.
                        state.rideProfile.orNull()?.takeIf { it.canAddCard() } != null ->
                            NavigateCommand(orderCoordinator, coordinator, AddPayment, mainScheduler)
                        // Once pickup confirmation applies, this branch is taken even without a
                        // successful quote. In that case it returns NoCommand instead of falling
                        // through to relaying the order request.
                        state.canConfirmPickup() ->
                            if (state.quoteState is QuotationRequester.QuotationState.Success)
                                // The confirm screen gets the current pickup and the quotation
                                // whose product id matches the selected product, taken from the
                                // successful quote.
                                NavigateCommand(orderCoordinator,
                                                coordinator,
                                                ConfirmPickupTarget(state.pickUp,
                                                                    state.quoteState.quotations.findByProductId(state.selectedProduct)),
                                                mainScheduler)
                            else NoCommand

                        // Reached only when none of the earlier branches matched. The order is
                        // relayed only for a present profile whose payment method state is
                        // Selected; Unusable or any other state does nothing.
                        state.rideProfile.orNull().let { rideProfileOptional -> rideProfileOptional != null && rideProfileOptional.paymentMethodState is PaymentMethodState.Selected } ->
                            RelayOrderRequestCommand(orderAggregator)
                        else -> NoCommand
                    }
                is OrderConfigurationInteractor.ProductClicked ->
                    state to when {
                        // The product picker opens only with a successful quote and only if the
                        // selected product id matches a known product type. Otherwise the click is
                        // ignored, for example while a quotation is still loading.
                        state.quoteState is QuotationRequester.QuotationState.Success ->
                            state.pickupLocationData.findProductType(state.selectedProduct)
                                ?.let { selectedProductType ->
                                    NavigateCommand(orderCoordinator,
                                                    coordinator,
                                                    ProductSelection(state.quoteState.quotations,
                                                                     selectedProductType,
                                                                     state.pickupLocationData.productTypes),
                                                    mainScheduler)
                                }
                                ?: NoCommand
                        else -> NoCommand
                    }
                is OrderConfigurationInteractor.ScheduleClicked ->
                    state.pickupLocationData.findProductType(state.selectedProduct)?.bookingConfig
                        ?.let { bookingConfig ->
                            state to NavigateCommand(orderCoordinator,
                                                     coordinator,
                                                     ScheduleSelection(bookingConfig,
                                                                       state.pickupLocationData.zoneConfiguration,
                                                                       state.bookingDate),
                                                     mainScheduler)
                        }
                        ?: (state to NoCommand)
                is OrderConfigurationInteractor.PaymentClicked -> {
                    // Uses getOrThrow, so this action expects a ride profile to be present in the
                    // state.
                    state to buildPaymentCommand(state.hasMultipleProfiles, state.rideProfile.getOrThrow())
                }
                is OrderConfigurationInteractor.NavigateToPhoneValidation ->
                    state to NavigateCommand(orderCoordinator, coordinator, PhoneValidation, mainScheduler)
                is RouteRequest ->
                    state.copy(route = Optional.empty()) to
                            RouteRequestCommand(routeRepository,
                                                action.start,
                                                action.end)
                is RouteSucceed -> state.copy(route = Optional.of(action.route)) to NoCommand
                is RouteReset -> state.copy(route = Optional.empty()) to NoCommand
                else -> state to NoCommand
            }
        }

    // Route actions only start once the view has been attached
    private val routeActions: Observable<ExternalAction> =
        Observables.combineLatest(orderWayPointsInteractor.wayPoints, viewAttached.take(1)) { wayPoints, _ -> wayPoints }
            .distinctUntilChanged()
            .map {
                // The mapping keeps the rule that a route exists only when there is a drop-off.
                // Without one, RouteReset clears any previous route.
                when {
                    // The route request runs from the pickup location to the drop-off location.
                    // distinctUntilChanged above stops identical way points from requesting the
                    // same route twice.
                    it.dropOff.isPresent -> RouteRequest(it.pickUp.location, it.dropOff.getOrThrow().location)
                    else -> RouteReset
                }
            }

    /**
     * Receives view actions through actionObserver. It is merged first into the Nucleus action
     * stream.
     */
    private val externalActions: Subject<ExternalAction> = PublishSubject.create()

    /**
     * All action sources are merged: view actions, route actions, every order update (the first
     * one also seeds initialState), quotation states wrapped as QuoteRequestUpdated and order
     * states wrapped as OrderRequestUpdated. Because orderUpdates is subscribed both here and in
     * initialState, its sources are subscribed twice.
     */
    private val nucleus: Nucleus<OrderConfigurationState> =
        Nucleus(
            initialState,
            Observable.mergeArray(actionObserver(),
                       routeActions,
                       orderUpdates,
                   quotationRequester.state.map(::QuoteRequestUpdated),
                   orderCreator.state.map(::OrderRequestUpdated)),
            reducer)

    /**
     * Exposes the reduced state to the view; it is read from the Nucleus's state stream.
     */
    override val state: Observable<OrderConfigurationState> = nucleus.observeState()

    /**
     * Chooses where the payment button leads from the profile count and the current profile.
     */
    private fun buildPaymentCommand(hasMultipleProfiles: Boolean, rideProfile: RideProfile) =
        when {
            // With several profiles the user picks a profile first, whatever the payment state of
            // the current one.
            hasMultipleProfiles -> NavigateCommand(orderCoordinator, coordinator, RideProfileSelection, mainScheduler)
            else -> {
                val paymentType =
                    when (rideProfile.rideProfileType) {
                        // B2C and B2CPro both map to personal payment, and any B2B profile maps to
                        // professional payment.
                        B2C, B2CPro -> PaymentSelectorInteractor.PaymentType.Personal
                        is RideProfileType.B2B -> PaymentSelectorInteractor.PaymentType.Professional
                    }
                // Exhaustive over the payment states: a selected method opens the payment selector
                // for the type above, CanAddACard opens card entry, and Unusable does nothing.
                when (rideProfile.paymentMethodState) {
                    is PaymentMethodState.Selected ->
                        NavigateCommand(orderCoordinator, coordinator, PaymentSelection(paymentType), mainScheduler)
                    // CanAddACard is matched by equality rather than a type check, as it is used
                    // here as a single value.
                    CanAddACard ->
                        NavigateCommand(orderCoordinator, coordinator, AddPayment, mainScheduler)
                    is PaymentMethodState.Unusable ->
                        NoCommand
                }
            }
        }

    // Pickup confirmation only applies to an immediate ride from the current location
    private fun OrderConfigurationState.canConfirmPickup(): Boolean =
        pickupIsCurrentLocation && !bookingDate.isPresent && !pickUp.isSpecialPlace() &&
                !secondaryPaymentMethod.isPresent && isConfirmPickupEnabled

    /**
     * Delegates to the Nucleus. It is the only teardown this class exposes.
     */
    override fun clear() {
        nucleus.clear()
    }

    /**
     * Returns the same subject instance on every call, so all callers feed one action stream.
     */
    override fun actionObserver(): Subject<ExternalAction> = externalActions

    /**
     * Returns the subject behind viewAttached. Emitting on it lets route requests start.
     */
    override fun unitObserver(): Subject<Unit> = viewAttached

    /**
     * Snapshot of the combined domain streams. It is used both to build the initial state and, as
     * an ExternalAction, to update the existing state in the reducer.
     */
    data class OrderInfoUpdated(val pickUp: PlaceDetail,
                           val pickupIsCurrentLocation: Boolean,
                           val dropOff: Optional<PlaceDetail>,
                           val bookingDate: Optional<Calendar>,
                           val rideReference: Optional<String>,
                           val selectedProduct: String,
                           val rideProfile: Optional<RideProfile>,
                           val hasMultipleProfiles: Boolean,
                           val pickupLocationData: PickupLocationData,
                           val nearbyProducts: Map<String, Nearby>,
                           val secondaryPaymentMethod: Optional<SecondaryPaymentMethod>) : ExternalAction {
        /**
         * Lists every field by hand in the same name=value format as the generated data class
         * string.
         */
        override fun toString(): String =
            "OrderInfoUpdated(pickUp=$pickUp, pickupIsCurrentLocation=$pickupIsCurrentLocation, dropOff=$dropOff, " +
                    "bookingDate=$bookingDate, rideReference=$rideReference, selectedProduct=$selectedProduct, " +
                    "rideProfile=$rideProfile, hasMultipleProfile=$hasMultipleProfiles, " +
                    "pickupLocationData=$pickupLocationData, nearbyProducts=$nearbyProducts, " +
                    "secondaryPaymentMethod=$secondaryPaymentMethod)"

    }

    /**
     * Wraps each emission of the quotation requester's state so the reducer can store it in
     * quoteState.
     */
    data class QuoteRequestUpdated(val quoteState: QuotationRequester.QuotationState) : ExternalAction
    /**
     * Wraps each emission of the order creator's state. BookingSuccess additionally navigates to
     * bookings.
     */
    data class OrderRequestUpdated(val orderState: OrderCreator.OrderState) : ExternalAction
    /**
     * Start and end locations for a route request. The reducer clears the current route and issues
     * a RouteRequestCommand with these locations.
     */
    data class RouteRequest(val start: Location, val end: Location) : ExternalAction
    /**
     * Carries a computed route, which the reducer stores as the present route.
     */
    data class RouteSucceed(val route: Route) : InternalAction
    /**
     * Declared as both internal and external, since it is emitted by routeActions into the
     * external stream and clears the stored route.
     */
    object RouteReset : InternalAction, ExternalAction
    object DoNothing : InternalAction

    /**
     * Full screen state. Every field except route, isConfirmPickupEnabled, quoteState and
     * orderState is replaced on each OrderInfoUpdated.
     */
    data class OrderConfigurationState(val pickUp: PlaceDetail,
                                       val pickupIsCurrentLocation: Boolean,
                                       val dropOff: Optional<PlaceDetail>,
                                       val route: Optional<Route>,
                                       val bookingDate: Optional<Calendar>,
                                       val selectedProduct: String,
                                       val rideReference: Optional<String>,
                                       val rideProfile: Optional<RideProfile>,
                                       val hasMultipleProfiles: Boolean,
                                       val pickupLocationData: PickupLocationData,
                                       val nearbyProducts: Map<String, Nearby>,
                                       val secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
                                       val isConfirmPickupEnabled: Boolean,
                                       val quoteState: QuotationRequester.QuotationState,
                                       val orderState: OrderCreator.OrderState)

    /**
     * Screens the reducer can navigate to. Each one is passed, together with both coordinators and
     * the main scheduler, into a NavigateCommand.
     */
    sealed class NavigationTarget {
        /**
         * Carries the quotations from a successful quote, the matched product type and every
         * product type of the pickup location.
         */
        data class ProductSelection(val quotations: List<Quotation>, val selectedProductType: ProductType, val productTypes: List<ProductType>) : NavigationTarget()
        /**
         * Built from a B2B profile's company id and its rideTagsConfig flag for using the company
         * tag list.
         */
        data class RideReferenceTarget(val companyId: String, val isUseCompanyTagList: Boolean) : NavigationTarget()
        /**
         * Opened only for an immediate ride from the current location with a successful quote. It
         * carries the pickup and the quotation of the selected product.
         */
        data class ConfirmPickupTarget(val initialPickup: PlaceDetail, val initialQuotation: Quotation) : NavigationTarget()
        /**
         * Carries the personal or professional payment type chosen in buildPaymentCommand.
         */
        data class PaymentSelection(val paymentType: PaymentSelectorInteractor.PaymentType) : NavigationTarget()
        object RideProfileSelection : NavigationTarget()
        object AddPayment : NavigationTarget()
        object PhoneValidation : NavigationTarget()
        object Bookings : NavigationTarget()

        /**
         * Opened only when the selected product type has a booking config. It passes the zone
         * configuration and the current booking date, which may be empty.
         */
        data class ScheduleSelection(val bookingConfig: BookingConfig,
                                val zoneConfiguration: ZoneConfiguration,
                                val bookingDate: Optional<Calendar>) : NavigationTarget()
    }
}
