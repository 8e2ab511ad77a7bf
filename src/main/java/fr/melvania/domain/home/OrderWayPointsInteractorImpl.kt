/*
 * Keeps the order's pickup and drop-off choice and derives the way points from it. Callers push
 * actions into actions, and the Nucleus hands each one to the reducer. The reducer returns a new
 * InternalState and a command built from the injected location, coverage, snapping and geocoding
 * collaborators. state exposes only the public State part, selectedPickUp and selectedDropOff
 * filter it down to concrete choices, and wayPoints combines those two. Properties are initialised
 * top to bottom, so the reducer must come before the Nucleus, and state before the streams that
 * read it.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.address.model.isHome
import fr.melvania.domain.core.address.model.isWork
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.home.OrderWayPointsInteractor.DropOff
import fr.melvania.domain.home.OrderWayPointsInteractor.PickUp
import fr.melvania.domain.place.GetReverseGeoCoding
import fr.melvania.domain.place.PlacesSnapper
import fr.melvania.domain.product.PickupLocationData
import fr.melvania.domain.product.PickupLocationDataManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

/**
 * Holds the pickup and drop-off choice in a Nucleus. Each action pushed into actions yields
 * the next state and at most one command, whose results come back as further actions.
 */
internal class OrderWayPointsInteractorImpl(
    locationInteractor: LocationInteractor,
    pickupLocationDataManager: PickupLocationDataManager,
    placesSnapper: PlacesSnapper,
    getReverseGeoCoding: GetReverseGeoCoding
) : OrderWayPointsInteractor {

    /**
     * pickUpFieldSelected stays internal. Only State is exposed, so toggling the field emits
     * nothing to state.
     */
    data class InternalState(
        val state: OrderWayPointsInteractor.State,
        val pickUpFieldSelected: Boolean
    )

    private val disposables = CompositeDisposable()
    /**
     * Starting point: pickup and drop-off both NotSet, with the drop-off field counted as the
     * active one.
     */
    private val internalState = InternalState(
        OrderWayPointsInteractor.State(
            OrderWayPointsInteractor.PickUp.NotSet,
            OrderWayPointsInteractor.DropOff.NotSet
        ),
        pickUpFieldSelected = false
    )

    /**
     * A PublishSubject keeps no history, so only actions emitted while it has a subscriber reach
     * the reducer.
     */
    override val actions: PublishSubject<ExternalAction> = PublishSubject.create()

    // Reduces each action into the next state and the command to run.
    private val reducer = { _: Nucleus<InternalState>, (absoluteState, _): Pair<InternalState, Command>, action: Action ->
        val reducedState = when (action) {
            // Only the flag changes here, and State is not touched. Later SelectNewPlace and
            // SelectNoPlace actions read this flag to decide which field they affect.
            SelectPickUpField -> absoluteState.copy(pickUpFieldSelected = true)
            DeSelectPickUpField -> absoluteState.copy(pickUpFieldSelected = false)
            is SelectNewPlace -> {
                // With the pickup field active, the chosen place is not written here. The command
                // block below checks its coverage instead.
                if (absoluteState.pickUpFieldSelected)
                    absoluteState
                else absoluteState.copy(state = absoluteState.state.copy(dropOff = createDropOffPlace(action.placeDetail)))
            }
            SelectNoPlace -> {
                // With the pickup field active, choosing no place leaves the state as it is.
                // Otherwise the drop-off becomes SetTo.None rather than NotSet.
                if (absoluteState.pickUpFieldSelected)
                    absoluteState
                else absoluteState.copy(state = absoluteState.state.copy(dropOff = DropOff.SetTo.None))
            }
            is DropOffResolutionResolved -> with(action.placeDetail) {
                // A resolved drop-off without service becomes NotCovered. Otherwise it is sorted
                // into Home, Work or Custom by createDropOffPlace.
                absoluteState.copy(state = absoluteState.state.copy(dropOff = if (serviceAvailable) createDropOffPlace(this) else DropOff.NotCovered))
            }
            PickUpIsNotCovered -> absoluteState.copy(state = absoluteState.state.copy(pickUp = PickUp.NotCovered))
            PickUpIsGone -> absoluteState.copy(state = absoluteState.state.copy(pickUp = PickUp.Gone))
            CoverageForPlaceFailed -> absoluteState.copy(state = absoluteState.state.copy(pickUp = PickUp.Error.Coverage))
            GetCurrentLocationFailed -> absoluteState.copy(state = absoluteState.state.copy(pickUp = PickUp.Error.CurrentLocation))
            CurrentLocationResolutionFailed -> absoluteState.copy(state = absoluteState.state.copy(pickUp = PickUp.Error.GeoReverseLocation))
            is LocationResolutionFailed -> absoluteState.copy(
                state = absoluteState.state.run {
                    // The same failure action serves both ends, and isPickup picks which side
                    // records the geocoding error.
                    if (action.isPickup)
                        copy(pickUp = PickUp.Error.GeoReverseLocation)
                    else copy(dropOff = DropOff.Error.GeoReverseLocation)
                }
            )
            DropOffIsNotCovered -> absoluteState.copy(state = absoluteState.state.copy(dropOff = DropOff.NotCovered))
            ResetPickUp -> absoluteState.copy(state = absoluteState.state.copy(pickUp = PickUp.NotSet))
            // Sets the flag that CurrentLocationResolved checks. The same action also starts
            // GetCurrentLocationCommand below.
            UseCurrentLocationForPickUp -> absoluteState.copy(state = absoluteState.state.copy(autoSetPickupToCurrentLocation = true))
            is SetCurrentLocationForPickUp -> absoluteState.copy(
                state = absoluteState.state.copy(
                    pickUp = with(action.pickupLocationData) {
                        PickUp.SetTo.CurrentLocation(this)
                    }
                )
            )
            is CurrentLocationResolved -> {
                action.pickupLocationData.run {
                    // If SetPickUpToLocation has cleared the flag since the request, a late
                    // current-location result is dropped and the manual choice stays.
                    if (absoluteState.state.autoSetPickupToCurrentLocation)
                        absoluteState.copy(
                            state = absoluteState.state.copy(
                                pickUp = createPickUpPlace(
                                    action.placeDetail,
                                    this,
                                    true
                                )
                            )
                        )
                    else absoluteState
                }
            }
            is SetPickUpToLocation -> absoluteState.copy(state = absoluteState.state.copy(autoSetPickupToCurrentLocation = false))
            is SetPickUp -> absoluteState.copy(
                state = absoluteState.state.copy(
                    pickUp = createPickUpPlace(
                        action.pickUp,
                        action.pickupLocationData,
                        action.isCurrentLocation
                    )
                )
            )
            else -> absoluteState
        }

        val command = when (action) {
            is SelectNewPlace -> {
                // SelectNewPlace never changes the flag, so reducedState gives the same answer as
                // the previous state here. For example, with the pickup field active, choosing a
                // place runs a coverage check with isCurrentLocation false.
                if (reducedState.pickUpFieldSelected) {
                    GetCoverageForPlaceCommand(action.placeDetail, pickupLocationDataManager, false)
                } else NoCommand
            }
            is SetPickUpToLocation -> ResolveLocationCommand(action.location, true, getReverseGeoCoding)
            is SetDropOffToLocation -> ResolveLocationCommand(action.location, false, getReverseGeoCoding)
            is GetCoverageForLocation ->
                GetCoverageForLocationCommand(action.location, pickupLocationDataManager)
            is GetCoverageForPlace ->
                GetCoverageForPlaceCommand(action.placeDetail, pickupLocationDataManager, action.isCurrentLocation)
            is ReceivedFirstLocation -> ProcessCurrentLocationCommand(action.location, placesSnapper)
            // Fetches the device location for the pickup. The flag set at the same time lets the
            // later CurrentLocationResolved result be applied.
            UseCurrentLocationForPickUp -> GetCurrentLocationCommand(locationInteractor)
            is ResolveCurrentLocation ->
                ResolveCurrentLocationCommand(
                    action.currentLocation,
                    locationInteractor,
                    getReverseGeoCoding
                )
            is AdjustPickupPlace -> GetCoverageForPlaceCommand(
                action.pickUpPlaceDetail,
                pickupLocationDataManager,
                false
            )
            else -> NoCommand
        }

        reducedState to command
    }

    /**
     * Must follow the reducer declaration, which would otherwise still be uninitialised when
     * passed in.
     */
    private val nucleus = Nucleus(internalState, actions, reducer)

    private val internalStates: Observable<InternalState> = nucleus.observeState()

    /**
     * Duplicates are dropped by equals, so actions that leave State unchanged emit nothing.
     */
    override val state: Observable<OrderWayPointsInteractor.State> = internalStates.map { it.state }.distinctUntilChanged()

    private fun createPickUpPlace(
        detail: PlaceDetail,
        pickupLocationData: PickupLocationData,
        isCurrentLocation: Boolean
    ): PickUp.SetTo.Place {
        // Home is tested before Work, so a detail that matches both becomes a Home pickup.
        return when {
            detail.isHome() -> PickUp.SetTo.Place.Home(detail, pickupLocationData, isCurrentLocation)
            detail.isWork() -> PickUp.SetTo.Place.Work(detail, pickupLocationData, isCurrentLocation)
            else -> PickUp.SetTo.Place.Custom(detail, pickupLocationData, isCurrentLocation)
        }
    }

    /**
     * Uses the same Home-before-Work order as createPickUpPlace, but carries no coverage data.
     */
    private fun createDropOffPlace(detail: PlaceDetail): DropOff.SetTo.Place {
        return when {
            detail.isHome() -> DropOff.SetTo.Place.Home(detail)
            detail.isWork() -> DropOff.SetTo.Place.Work(detail)
            else -> DropOff.SetTo.Place.Custom(detail)
        }
    }

    /**
     * Only concrete place pickups pass. NotSet, NotCovered, Gone and error states emit nothing and
     * leave the last way points as they are.
     */
    private val selectedPickUp: Observable<PickUp.SetTo.Place> = state.map { it.pickUp }
        .filter { it is PickUp.SetTo.Place }
        .cast(PickUp.SetTo.Place::class.java)
        .distinctUntilChanged()

    /**
     * Any SetTo passes, including SetTo.None. dropOffPlaceDetail returns null for None, which
     * becomes an empty Optional in wayPoints.
     */
    private val selectedDropOff: Observable<DropOff.SetTo> = state.map { it.dropOff }
        .filter { it is DropOff.SetTo }
        .cast(DropOff.SetTo::class.java)
        .distinctUntilChanged()

    /**
     * Nothing is emitted until both a place pickup and a SetTo drop-off exist. After that, a
     * change on either side emits again. For example, a Home pickup followed by SelectNoPlace
     * yields way points with an empty drop-off.
     */
    override val wayPoints: Observable<OrderWayPointsInteractor.WayPoints> =
        Observables.combineLatest(selectedPickUp, selectedDropOff) { pickUp, dropOff ->
            OrderWayPointsInteractor.WayPoints(pickUp.placeDetail, pickUp.selected, Optional.ofNullable(dropOff.dropOffPlaceDetail()))
        }

    override fun clear() {
        // Stops the Nucleus before emptying the disposable container.
        nucleus.clear()
        disposables.clear()
    }

}
