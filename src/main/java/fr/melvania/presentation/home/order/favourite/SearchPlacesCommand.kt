/*
 * Sends a place search for the query to the autocomplete retriever and waits for a successful
 * status. That status is turned into a success action carrying the places, and any error yields a
 * success action with an empty list.
 */
package fr.melvania.presentation.home.order.favourite

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.order.interactor.FavouriteInteractorImpl
import fr.melvania.domain.order.interactor.PlacesAutocompletRequestState
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever
import io.reactivex.Single

class SearchPlacesCommand(private val placesAutocompleteRetriever: PlacesAutocompleteRetriever, private val query: String) : Command {
    override fun execute(): Single<InternalAction> = Single.fromCallable {
        placesAutocompleteRetriever.actionObserver.onNext(PlacesAutocompleteRetriever.SearchPlaces(query))
    }.flatMapObservable {
        // Non-success states are skipped, and the command completes on the first Success the
        // status stream delivers.
        placesAutocompleteRetriever.status.map { it.requestState }
            .filter { it is PlacesAutocompletRequestState.Success }
            .cast(PlacesAutocompletRequestState.Success::class.java)
            .map<InternalAction> { FavouriteInteractorImpl.SearchPlacesSuccess(it.places) }
    }.firstOrError()
        .onErrorReturn { FavouriteInteractorImpl.SearchPlacesSuccess(listOf()) }
}
