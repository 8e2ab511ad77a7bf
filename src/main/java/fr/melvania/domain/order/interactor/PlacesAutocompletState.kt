package fr.melvania.domain.order.interactor

import fr.melvania.domain.core.address.model.Location

/**
 * Describes the current status of the place getter retriever
 */
data class PlacesAutocompletState(
    val requestState: PlacesAutocompletRequestState,
    val location: Location?
)
