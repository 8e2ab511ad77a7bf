/*
 * Progress of a price detail request, from Unknown through Loading to Success or Error.
 */
package fr.melvania.domain.ride.interactor

import fr.melvania.domain.ride.model.RidePriceDetail

sealed class RequestState {
    object Unknown : RequestState()
    object Loading : RequestState()
    data class Success(val detail: RidePriceDetail) : RequestState()
    data class Error(val throwable: Throwable) : RequestState()
}
