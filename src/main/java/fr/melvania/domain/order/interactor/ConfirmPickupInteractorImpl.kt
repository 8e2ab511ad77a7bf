/*
 * Runs the confirm-pickup screen as a state machine: a Nucleus folds actions through the reducer
 * into ConfirmPickupState, starting from Success with the given pickup and quotation, and exposes
 * the result as state. Actions enter through actionObserver, and the init block also relays user
 * map scrolls, camera locations, fresh quotations for the selected product and order-creation
 * outcomes into it. A user scroll gives Moving, the next camera location gives Loading plus a
 * pickup update command, and a later quotation brings the screen back to Success. Confirming is
 * accepted only from Success, and clear() hides the geofix area and ends the subscriptions made in
 * init.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.relay

import fr.melvania.data.order.PriceExpired
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.order.OrderAggregator
import fr.melvania.domain.order.OrderCreator
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ConfirmPickup
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ConfirmPickupState
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ConfirmPickupState.Loading
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ConfirmPickupState.Moving
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ConfirmPickupState.Ordering
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ConfirmPickupState.Success
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.GeofixAreaUpdated
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.GoBack
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.LocationUpdate
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.OnBackPressed
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.PickupUpdated
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.QuotationUpdate
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.QuoteExpired
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.RefreshQuotation
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ShowCenterPin
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.UserMapScrolling
import fr.melvania.domain.place.GetReverseGeoCoding
import fr.melvania.domain.quotation.Quotation
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.domain.quotation.findByProductId
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupTracker
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class ConfirmPickupInteractorImpl(
    initialPickup: PlaceDetail,
    initialQuotation: Quotation,
    orderAggregator: OrderAggregator,
    orderCreator: OrderCreator,
    getReverseGeoCoding: GetReverseGeoCoding,
    orderWayPointsInteractor: OrderWayPointsInteractor,
    private val mapActionResolver: MapActionResolver,
    quotationRequester: QuotationRequester,
    selectedProductTypeRetriever: SelectedProductTypeRetriever,
    orderCoordinator: OrderCoordinator,
    mainScheduler: Scheduler,
    tracker: ConfirmPickupTracker
) : ConfirmPickupInteractor {

    /**
     * Holds every subscription created in init so that clear() can end them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Single entry point for actions: the view pushes into it, and the map and order streams below
     * are relayed into it too.
     */
    override val actionObserver: PublishSubject<ExternalAction> = PublishSubject.create()

    private val initialState = Success(initialPickup, initialQuotation)
    /**
     * Each action maps the current state to a new state plus a command for the Nucleus to run; the
     * previous command is ignored. Every state carries pickup and quotation forward, so no
     * transition loses them.
     */
    private val reducer: Nucleus<ConfirmPickupState>.(Pair<ConfirmPickupState, Command>, Action) -> Pair<ConfirmPickupState, Command> = { (currentState, _), action ->
        when (action) {
            is UserMapScrolling ->
                Moving(currentState.pickup, currentState.quotation) to NoCommand
            is LocationUpdate ->
                if (currentState is Moving) {
                    // A camera location only triggers geocoding after a user scroll put the state
                    // in Moving; camera moves that were not started by the user leave the state
                    // unchanged.
                    val loadingState = Loading(currentState.pickup, currentState.quotation)
                    val command = UpdatePickupCommand(getReverseGeoCoding, orderWayPointsInteractor, action.location)
                    loadingState to command
                } else {
                    currentState to NoCommand
                }
            is PickupUpdated -> {
                val pickup = action.pickup
                // If the update matches the pickup already held, the screen settles in Success;
                // otherwise the state is kept. For example, in Loading with pickup A,
                // PickupUpdated(B) stays Loading while PickupUpdated(A) gives Success(A,
                // quotation). Either way, the map is moved to the new pickup.
                val state = if (pickup != currentState.pickup) {
                    currentState
                } else {
                    Success(currentState.pickup, currentState.quotation)
                }
                state to UpdatePickupOnMapCommand(mapActionResolver, pickup)
            }
            is GeofixAreaUpdated ->  {
                currentState to DisplayGeofixAreaCommand(mapActionResolver, action.pickup)
            }
            is QuotationUpdate -> {
                // A quotation is only applied while Loading, so fresh quotations do not override
                // Moving, Ordering or PriceExpired. The pickup here comes from the latest
                // waypoints, not from the current state.
                val state = if (currentState is Loading) {
                    Success(action.pickup, action.quotation)
                } else {
                    currentState
                }
                state to NoCommand
            }
            is ConfirmPickup -> {
                // The aggregator refresh is pushed synchronously inside the reducer before the
                // state becomes Ordering; a confirm tap in any other state is ignored.
                if (currentState is Success) {
                    orderAggregator.refreshObserver.onNext(Unit)

                    val ordering = Ordering(currentState.pickup, currentState.quotation)
                    // The tracking command gets both the starting pickup location and the
                    // confirmed one, so it can compare how far the pin was moved.
                    val cmd = TrackConfirmPickupTap(tracker, mapActionResolver, initialPickup.location, currentState.pickup.location)
                    ordering to cmd
                } else currentState to NoCommand
            }
            // Accepted from any state; it is produced only by an order Failure whose throwable is
            // PriceExpired.
            QuoteExpired ->
                ConfirmPickupState.PriceExpired(currentState.pickup, currentState.quotation) to NoCommand
            RefreshQuotation -> {
                // Going to Loading is what lets the next QuotationUpdate return the screen to
                // Success.
                val state = Loading(currentState.pickup, currentState.quotation)
                val cmd = RelayQuoteRefreshCommand(orderAggregator)
                state to cmd
            }
            GoBack ->
                currentState to BackToOrderViewCommand(orderCoordinator, mainScheduler)
            // Unlike GoBack, a back press is also reported to the tracker. The call runs while
            // reducing, not as a command.
            OnBackPressed -> {
                tracker.trackConfirm()
                currentState to BackToOrderViewCommand(orderCoordinator, mainScheduler)
            }
            else -> currentState to NoCommand
        }
    }

    private val nucleus: Nucleus<ConfirmPickupState>

    override val state: Observable<ConfirmPickupState>

    init {
        val initialAction = ShowCenterPin
        val externalAction = actionObserver
        // ShowCenterPin is emitted before any external action. Any action that no branch above
        // matches keeps the state and issues no command.
        val actions = Observable.merge(Observable.just(initialAction), externalAction)
        nucleus = Nucleus(initialState, actions, reducer)
        state = nucleus.observeState()

        // Only camera moves flagged as user-started become UserMapScrolling.
        mapActionResolver.map.flatMap { it.getCameraMoveStartedByUser() }
            .filter { it }
            .map { UserMapScrolling }
            .relay(actionObserver)
            .addTo(disposables)

        // Only changes whose first flag is true are used, and repeated identical locations are
        // dropped, so each distinct location sends one LocationUpdate.
        mapActionResolver.map.flatMap { it.getCameraChanges() }
            .filter { it.first }
            .map { it.second }
            .distinctUntilChanged()
            .map { LocationUpdate(it) }
            .relay(actionObserver)
            .addTo(disposables)

        // This emits again when either the quotations or the selected product change.
        // withLatestFrom attaches the current pickUp without firing on waypoint changes alone,
        // and nothing is emitted until wayPoints has emitted once.
        Observables.combineLatest(
            quotationRequester.state
                .filter { it is QuotationRequester.QuotationState.Success }
                .cast(QuotationRequester.QuotationState.Success::class.java)
                .map { it.quotations },
            selectedProductTypeRetriever.observeSelectedProductType()
                .filterIfPresent()
        ) { quotations, productType ->
            quotations.findByProductId(productType)
        }.withLatestFrom(orderWayPointsInteractor.wayPoints.map { it.pickUp },
            BiFunction<Quotation, PlaceDetail, QuotationUpdate> { quotation, pickup -> QuotationUpdate(pickup, quotation) })
            .relay(actionObserver)
            .addTo(disposables)

        // The first order state emitted is dropped, so only later BookingSuccess states close the
        // screen.
        orderCreator.state
            .skip(1L)
            .filter { it is OrderCreator.OrderState.BookingSuccess }
            .cast(OrderCreator.OrderState.BookingSuccess::class.java)
            .map { GoBack }
            .relay(actionObserver)
            .addTo(disposables)

        orderCreator.state
            .skip(1L)
            .filter { it is OrderCreator.OrderState.Failure }
            .cast(OrderCreator.OrderState.Failure::class.java)
            .map {
                // An expired price keeps the user here in PriceExpired so the quote can be
                // refreshed; any other failure returns to the order view.
                if (it.throwable is PriceExpired) QuoteExpired else GoBack
            }
            .relay(actionObserver)
            .addTo(disposables)

        // A PublishSubject does not buffer, so this action reaches only observers already
        // subscribed to actionObserver at this point.
        actionObserver.onNext(GeofixAreaUpdated(initialPickup))
    }

    /**
     * Hides the geofix area shown from init, then stops the Nucleus and disposes the relays, so no
     * more actions reach the reducer.
     */
    override fun clear() {
        mapActionResolver.actionObserver.onNext(MapAction.HideGeofixArea)
        nucleus.clear()
        disposables.clear()
    }
}
