/*
 * Tracks the status of a place search together with the latest known device location. Search
 * actions pushed into actionObserver and location updates from LocationInteractor are merged into
 * one input stream that feeds a Nucleus reducer. A search sets the request state to Loading and
 * issues AutocompleteSearchCommand with the stored location and the query. A SearchResult action
 * sets the request state to Success. Callers read each resulting state through status.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PlacesAutocompleteRetrieverImpl(
    placeRepository: PlaceRepository,
    userInteractor: UserInteractor,
    locationInteractor: LocationInteractor
) : PlacesAutocompleteRetriever {

    override val actionObserver: Subject<ExternalAction> = PublishSubject.create()

    /**
     * The state starts Idle with a null location, so a search made before any location update
     * hands a null location to the command.
     */
    private val state = PlacesAutocompletState(PlacesAutocompletRequestState.Idle, null)

    // Searching starts a request from the last known location; results and location updates only change the state
    private val reducer = { nucleus: Nucleus<PlacesAutocompletState>, pair: Pair<PlacesAutocompletState, Command>, action: Action ->
        val previousState = pair.first
        when (action) {
            is PlacesAutocompleteRetriever.SearchPlaces -> previousState.copy(requestState = PlacesAutocompletRequestState.Loading) to AutocompleteSearchCommand(placeRepository, userInteractor, previousState.location, action.query)
            is SearchResult -> previousState.copy(requestState = PlacesAutocompletRequestState.Success(action.places)) to NoCommand
            is LocationUpdated -> previousState.copy(location = action.location) to NoCommand
            else -> previousState to NoCommand
        }
    }

    /**
     * Location updates are merged into the same input as external actions, so the reducer keeps
     * the latest emitted location in the state and reuses it on the next search.
     */
    private val nucleus: Nucleus<PlacesAutocompletState> = Nucleus(state, actionObserver.mergeWith(locationInteractor.observeLocation().map { LocationUpdated(it) }), reducer)

    /**
     * Emits the states produced by the nucleus as the reducer handles each action.
     */
    override val status: Observable<PlacesAutocompletState> = nucleus.observeState()

    /**
     * An InternalAction, so it cannot enter through actionObserver or the merged input stream, which
     * carry ExternalAction only.
     */
    data class SearchResult(val places: List<Place>) : InternalAction

    /**
     * This is an ExternalAction so it matches the merged input stream's element type.
     */
    data class LocationUpdated(val location: Location) : ExternalAction
}
