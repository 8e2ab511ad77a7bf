package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.ExternalAction

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Defines the actions available to search for autocompletion of places.
 */
interface PlacesAutocompleteRetriever {

    /**
     * Current state of the autocomplete search.
     */
    val status: Observable<PlacesAutocompletState>

    /**
     * Fetch autocomplete suggestions for a given query.
     *
     * @param query pattern to match against places.
     */
    data class SearchPlaces(val query: String) : ExternalAction

    /**
     * Push actions such as SearchPlaces here. An Observer returns nothing, so outcomes must be
     * read from status.
     */
    val actionObserver: Observer<ExternalAction>
}
