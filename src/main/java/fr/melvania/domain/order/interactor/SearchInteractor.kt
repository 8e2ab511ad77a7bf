/*
 * Declares address search as input Observers and output Observables. Callers push query text,
 * selected indices, focus changes and button events into the observers. Place lists, address
 * descriptors, a loading flag, coverage errors and completion events are read from the
 * observables.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import io.reactivex.Observable
import io.reactivex.Observer

interface SearchInteractor {
    val queryObserver: Observer<String>
    val selectedIndexObserver: Observer<Int>
    val showMapObserver: Observer<Unit>
    val focusObserver: Observer<Boolean>
    val clearQueryObserver: Observer<Unit>
    val placeIndexObserver: Observer<Int>
    val confirmObserver: Observer<Unit>
    val refreshObserver: Observer<Unit>
    val retryObserver: Observer<Unit>
    val clearPickUpObserver: Observer<Unit>
    val swapWayPointsObserver: Observer<Unit>
    val submitObserver: Observer<Unit>

    val coverageErrors: Observable<CoverageError>
    val completedEvents: Observable<Unit>
    val coverageCheckedEvents: Observable<Unit>

    val pickUpPlaces: Observable<List<Place>>
    val dropOffPlaces: Observable<List<Place>>
    val loadingState: Observable<Boolean>

    val pickUpDescriptor: Observable<AddressDescriptor>
    val dropOffDescriptor: Observable<AddressDescriptor>

    /**
     * Pairs pick-up and drop-off details, either of which may be empty.
     */
    val selectedPlacesState: Observable<Pair<Optional<PlaceDetail>, Optional<PlaceDetail>>>

    fun clear()

    enum class WayPoint { PickUp, DropOff }
}
