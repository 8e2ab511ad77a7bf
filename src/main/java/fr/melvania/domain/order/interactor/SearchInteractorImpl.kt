/*
 * Coordinates the place-search screen of an order by turning view events pushed into subjects into
 * autocomplete requests, map zooms, waypoint actions, favourite screens and dismissals, and by
 * exposing address and result streams back to the view. Every wiring happens once in the init
 * block, and each subscription is added to one CompositeDisposable that clear() empties. The
 * current focus and the waypoint state are read with withLatestFrom, so a tap emitted before those
 * streams have produced a value is dropped. Chosen places flow from suggestion, company-place or
 * home/work taps through a service-availability check into either a waypoint action or a coverage
 * error.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.ExternalAction
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.replaceWithLatestFrom
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.product.model.toLocation
import fr.melvania.domain.home.DeSelectPickUpField
import fr.melvania.domain.home.OrderInteractor
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.OrderWayPointsInteractor.DropOff
import fr.melvania.domain.home.OrderWayPointsInteractor.PickUp
import fr.melvania.domain.home.SelectNewPlace
import fr.melvania.domain.home.SelectNoPlace
import fr.melvania.domain.home.SelectPickUpField
import fr.melvania.domain.home.UseCurrentLocationForPickUp
import fr.melvania.domain.home.dropOffPlaceDetail
import fr.melvania.domain.home.pickUpPlaceDetail
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.RiderPlacesInteractor
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * dismissCallback is invoked both when a re-selection finishes configuration and whenever
 * refreshObserver emits.
 */
class SearchInteractorImpl(
    orderWayPointsInteractor: OrderWayPointsInteractor,
    orderCoordinator: OrderCoordinator,
    orderInteractor: OrderInteractor,
    mapActionResolver: MapActionResolver,
    riderPlacesInteractor: RiderPlacesInteractor,
    placesAutocompleteRetriever: PlacesAutocompleteRetriever,
    private val placeRepository: PlaceRepository,
    dismissCallback: () -> Unit
) : SearchInteractor {

    /**
     * A BehaviorSubject so that later withLatestFrom calls on focusObserver can read the last
     * focus value; true means the pick-up field has focus.
     */
    private val pickUpFocus = BehaviorSubject.create<Boolean>()
    private val homeAddRequests = PublishSubject.create<Unit>()
    private val workAddRequests = PublishSubject.create<Unit>()
    private val suggestionClickPosition = PublishSubject.create<Int>()
    private val favoriteClickPosition = PublishSubject.create<Int>()
    private val currentLocationClicks = PublishSubject.create<Unit>()
    private val mapLoadingDismissed = PublishSubject.create<Unit>()
    private val homeEditRequests = PublishSubject.create<Unit>()
    private val workEditRequests = PublishSubject.create<Unit>()
    private val pickUpAddress: Observable<AddressDescriptor>
    private val dropOffAddress: Observable<AddressDescriptor>
    /**
     * combineLatest emits only after both home and work have emitted once, then on every change of
     * either.
     */
    private val homeAndWorkPlaces = Observables.combineLatest(
        riderPlacesInteractor.home,
        riderPlacesInteractor.work
    )
    /**
     * True while the order step is Search; exposed as loadingState.
     */
    private val showEditOrAddFavorites: Observable<Boolean> =
        orderInteractor.state.map { it.step is OrderInteractor.Step.Search }
    private val riderPlaces = riderPlacesInteractor.companyPlaces

    private val disposables = CompositeDisposable()

    private val searchQueries = PublishSubject.create<String>()
    /**
     * Non-success request states are dropped, so this stream keeps the last successful list, which
     * selectedIndexObserver taps index into.
     */
    private val searchResults = placesAutocompleteRetriever
        .status
        .map { it.requestState }
        .filter { it is PlacesAutocompletRequestState.Success }
        .cast(PlacesAutocompletRequestState.Success::class.java)
        .map { it.places }

    override val coverageErrors: Observable<CoverageError>
    private val noDropOffRequests = PublishSubject.create<Unit>()
    /**
     * Backs completedEvents; as a BehaviorSubject it hands the latest completion to a subscriber
     * that arrives after it was emitted.
     */
    private val swapRequests = BehaviorSubject.create<Unit>()
    private val dropOffRequired: Observable<Unit>
    private val viewHidden = PublishSubject.create<Unit>()

    /**
     * The subjects and streams used here through the override getters are declared above, so their
     * initializers have already run when this block starts.
     */
    init {
        // Each typed query becomes a SearchPlaces action for the autocomplete retriever.
        searchQueries.map(PlacesAutocompleteRetriever::SearchPlaces)
            .relay(placesAutocompleteRetriever.actionObserver)
            .addTo(disposables)

        // Focus true dispatches SelectPickUpField and false dispatches DeSelectPickUpField, so the
        // waypoint interactor tracks which field is being edited.
        pickUpFocus.map { if (it) SelectPickUpField else DeSelectPickUpField }
            .relay(orderWayPointsInteractor.actions).addTo(disposables)

        // On each emission, the latest non-empty product marker list is reduced to the first path
        // point of each product and the map zooms over those points. For example, three products
        // where one has an empty path give a zoom over two locations. Nothing happens until
        // markers have been non-empty at least once.
        clearQueryObserver
            .withLatestFrom(orderInteractor.productMarkers.filter { it.isNotEmpty() })
            .map { (_, products) -> products }
            .map { products -> products.filter { it.path.isNotEmpty() } }
            .map { products -> products.map { it.path[0].position } }
            .map { positions -> positions.map { it.toLocation() } }
            .map<MapAction> { MapAction.Zoom(it, true) }
            .relay(mapActionResolver.actionObserver).addTo(disposables)

        // These taps resolve to the stored home or work place; only present values reach
        // placeChosen below.
        val pickUpPlaces = swapWayPointsObserver.replaceWithLatestFrom(riderPlacesInteractor.home)
            .mergeWith(
                submitObserver.replaceWithLatestFrom(riderPlacesInteractor.work)
            )

        // A home or work tap with no stored place opens the add screen instead, while the edit
        // taps always open the edit screen with the current value, which may be empty.
        Observable.merge(
            swapWayPointsObserver.replaceWithLatestFrom(riderPlacesInteractor.home)
                .filter { !it.isPresent }
                .map { FavouriteType.ADD_HOME to Optional.empty<PlaceDetail>() },
            submitObserver.replaceWithLatestFrom(riderPlacesInteractor.work)
                .filter { !it.isPresent }
                .map { FavouriteType.ADD_WORK to Optional.empty<PlaceDetail>() },
            retryObserver.replaceWithLatestFrom(riderPlacesInteractor.home)
                .map { FavouriteType.EDIT_HOME to it },
            clearPickUpObserver.replaceWithLatestFrom(riderPlacesInteractor.work)
                .map { FavouriteType.EDIT_WORK to it }
        ).subscribe { (type, optional) -> orderCoordinator.showFavourite(type, optional) }.addTo(disposables)

        // The tapped position indexes the latest company-place list or the latest successful
        // search list, so it must be within that list's range. The place is then fetched by its
        // url as a PlaceDetail.
        val place = Observable.merge(
            placeIndexObserver.withLatestFrom(riderPlacesInteractor.companyPlaces),
            selectedIndexObserver.withLatestFrom(searchResults)
        ).map { (position, places) -> places[position] }
            .flatMapSingle { placeRepository.getPlaceById(it.url) }

        val placeChosen = Observable.merge(pickUpPlaces.filterIfPresent(), place)

        // Only places with service available go on; each is emitted as a triple with the waypoint
        // state and the pick-up focus.
        val selectedPlace = placeChosen
            .filter { it.serviceAvailable }
            .withLatestFrom(orderWayPointsInteractor.state, focusObserver)
        val pickUpSelected = PublishSubject.create<PickUp>()
        val dropOffSelected = PublishSubject.create<DropOff>()
        // Choosing the focused field's current place re-emits it, choosing the other field's place completes the search
        selectedPlace.subscribe { (detail, state, pickUpFocused) ->
            when {
                // Any other place, for example a new search result that matches neither waypoint,
                // is dispatched as SelectNewPlace.
                pickUpFocused && detail == state.pickUp.pickUpPlaceDetail() -> pickUpSelected.onNext(state.pickUp)
                !pickUpFocused && detail == state.dropOff.dropOffPlaceDetail() -> dropOffSelected.onNext(state.dropOff)
                (pickUpFocused && detail == state.dropOff.dropOffPlaceDetail()) || (!pickUpFocused && detail == state.pickUp.pickUpPlaceDetail()) -> completedEvents.onNext(Unit)
                else -> orderWayPointsInteractor.actions.onNext(SelectNewPlace(detail))
            }
        }.addTo(disposables)

        // Once both waypoints hold the same non-null place detail, completion is emitted whatever
        // field has focus.
        orderWayPointsInteractor.state
            .filter { it.dropOff.dropOffPlaceDetail() != null && it.pickUp.pickUpPlaceDetail() == it.dropOff.dropOffPlaceDetail() }
            .map { }
            .relay(completedEvents).addTo(disposables)

        // A chosen place without service becomes a PickUp or DropOff error depending on focus.
        // Every order state whose step is OutsideCoverage.DropOff also emits a DropOff error, with
        // no deduplication.
        coverageErrors = placeChosen.filter { !it.serviceAvailable }
            .withLatestFrom(focusObserver)
            .map { (_, pickUpFocused) -> if (pickUpFocused) CoverageError.PickUp else CoverageError.DropOff }
            .mergeWith(orderInteractor.state
                .map { it.step }
                .filter { it is OrderInteractor.Step.OutsideCoverage.DropOff }
                .cast(OrderInteractor.Step.OutsideCoverage.DropOff::class.java)
                .map { CoverageError.DropOff })

        // A current-location tap always dispatches UseCurrentLocationForPickUp.
        confirmObserver.map<ExternalAction> { UseCurrentLocationForPickUp }
            .relay(orderWayPointsInteractor.actions).addTo(disposables)

        showMapObserver.map<ExternalAction> { SelectNoPlace }
            .relay(orderWayPointsInteractor.actions).addTo(disposables)

        // Distinct pick-up changes are merged with re-reads of the current pick-up when focus is
        // lost or the same pick-up is re-selected, so the view gets a value even when the state is
        // unchanged. For example, tapping the current pick-up again re-emits its descriptor.
        pickUpAddress = Observable.merge(
            orderWayPointsInteractor.state.map { it.pickUp }.distinctUntilChanged(),
            Observable.merge(focusObserver.filter { !it }, pickUpSelected)
                .replaceWithLatestFrom(orderWayPointsInteractor.state)
                .map { it.pickUp }
        ).map { pickUp ->
            when (pickUp) {
                is PickUp.Error -> AddressDescriptor.None
                // Unset, uncovered, gone and error pick-ups all show no address.
                PickUp.NotSet -> AddressDescriptor.None
                PickUp.NotCovered -> AddressDescriptor.None
                PickUp.Gone -> AddressDescriptor.None
                is PickUp.SetTo.Place.Custom -> AddressDescriptor.CustomPlace(pickUp.placeDetail)
                is PickUp.SetTo.Place.Home -> AddressDescriptor.UserPlace(R.string.user_place_name_home)
                is PickUp.SetTo.Place.Work -> AddressDescriptor.UserPlace(R.string.user_place_name_work)
                is PickUp.SetTo.CurrentLocation -> AddressDescriptor.UserPlace(R.string.user_place_name_current_location)
            }
        }.shareReplay(disposables)

        // A re-selected drop-off is emitted directly, since distinctUntilChanged would suppress an
        // unchanged state.
        dropOffAddress = Observable.merge(
            orderWayPointsInteractor.state.map { it.dropOff }.distinctUntilChanged(),
            dropOffSelected
        ).map { dropOff ->
            when (dropOff) {
                is DropOff.Error -> AddressDescriptor.None
                DropOff.NotSet -> AddressDescriptor.None
                DropOff.NotCovered -> AddressDescriptor.None
                // An explicit drop-off of SetTo.None shows no address, just as unset or uncovered
                // drop-offs do.
                DropOff.SetTo.None -> AddressDescriptor.None
                is DropOff.SetTo.Place.Custom -> AddressDescriptor.CustomPlace(dropOff.placeDetail)
                is DropOff.SetTo.Place.Home -> AddressDescriptor.UserPlace(R.string.user_place_name_home)
                is DropOff.SetTo.Place.Work -> AddressDescriptor.UserPlace(R.string.user_place_name_work)
            }
        }.shareReplay(disposables)

        // Re-selecting a waypoint dismisses the screen only in the OrderConfiguration step, and
        // only when neither waypoint is NotSet; error and uncovered states still pass this check.
        Observable.merge(pickUpSelected.map { Unit }, dropOffSelected.map { Unit })
            .withLatestFrom(
                orderWayPointsInteractor.state,
                orderInteractor.state
            ).filter { (_, state, orderState) -> orderState.step == OrderInteractor.Step.OrderConfiguration && state.pickUp !is PickUp.NotSet && state.dropOff !is DropOff.NotSet }
            .subscribe { dismissCallback() }
            .addTo(disposables)

        // dropOffDescriptor returns pickUpAddress, which must already be assigned above, so this
        // line has to stay after it. Each descriptor emitted while the drop-off is NotSet produces
        // one event.
        dropOffRequired = dropOffDescriptor.withLatestFrom(orderWayPointsInteractor.state.map { it.dropOff })
            .filter { (_, dropOff) -> dropOff is DropOff.NotSet }
            .map { }

        // Every refreshObserver emission calls dismissCallback.
        viewHidden
            .subscribe { dismissCallback() }
            .addTo(disposables)
    }

    /**
     * Pairs the home and work places, each optional.
     */
    override val selectedPlacesState: Observable<Pair<Optional<PlaceDetail>, Optional<PlaceDetail>>>
        get() = homeAndWorkPlaces

    override val pickUpDescriptor: Observable<AddressDescriptor>
        get() = dropOffAddress

    override val pickUpPlaces: Observable<List<Place>>
        get() = searchResults

    override val dropOffDescriptor: Observable<AddressDescriptor>
        get() = pickUpAddress

    override val loadingState: Observable<Boolean>
        get() = showEditOrAddFavorites

    override val selectedIndexObserver: Subject<Int>
        get() = favoriteClickPosition

    override val confirmObserver: Subject<Unit>
        get() = currentLocationClicks

    /**
     * Disposes every subscription made in init; the subjects still accept values afterwards, but
     * nothing reacts to them.
     */
    override fun clear() {
        disposables.clear()
    }

    override val retryObserver: Subject<Unit>
        get() = homeEditRequests

    override val clearPickUpObserver: Subject<Unit>
        get() = workEditRequests

    override val placeIndexObserver: Subject<Int>
        get() = suggestionClickPosition

    /**
     * Taps here pick the stored home place or open the add-home screen.
     */
    override val swapWayPointsObserver: Subject<Unit>
        get() = homeAddRequests

    /**
     * Each emission triggers the product zoom wired in init.
     */
    override val clearQueryObserver: Subject<Unit>
        get() = mapLoadingDismissed

    override val completedEvents: Subject<Unit>
        get() = swapRequests

    override val focusObserver: Subject<Boolean>
        get() = pickUpFocus

    override val showMapObserver: Subject<Unit>
        get() = noDropOffRequests

    override val queryObserver: Subject<String>
        get() = searchQueries

    override val refreshObserver: Subject<Unit>
        get() = viewHidden

    /**
     * Taps here pick the stored work place or open the add-work screen.
     */
    override val submitObserver: Subject<Unit>
        get() = workAddRequests

    /**
     * Emits when an address descriptor arrives while the drop-off is still NotSet.
     */
    override val coverageCheckedEvents: Observable<Unit>
        get() = dropOffRequired

    /**
     * Exposes the company places that placeIndexObserver positions index into.
     */
    override val dropOffPlaces: Observable<List<Place>>
        get() = riderPlaces
}
