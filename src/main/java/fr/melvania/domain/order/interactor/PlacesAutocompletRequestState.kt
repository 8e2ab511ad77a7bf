/*
 * Autocomplete request phases; only Success carries data, the list of matched places.
 */
package fr.melvania.domain.order.interactor

import fr.melvania.domain.core.address.model.Place

sealed class PlacesAutocompletRequestState {

    object Idle : PlacesAutocompletRequestState()
    object Loading : PlacesAutocompletRequestState()
    data class Success(val places: List<Place>) : PlacesAutocompletRequestState()
}
