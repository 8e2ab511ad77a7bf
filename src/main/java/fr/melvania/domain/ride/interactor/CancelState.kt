package fr.melvania.domain.ride.interactor

import fr.melvania.domain.identity.model.PriceTag

/**
 * State to represent a cancellation request.
 */
sealed class CancelState {

    /**
     * Indicates the cancellation is loading.
     */
    data class Loading(val bookingId: String) : CancelState()

    /**
     * Confirm the cancellation.
     */
    data class Confirmation(val isFree: Boolean,
                            val fees: PriceTag?,
                            val timeBeforeDate: Int?) : CancelState()

    /**
     * Indicates the cancellation is successful.
     */
    data class Success(val bookingId: String, val code: Int) : CancelState()

    /**
     * Indicates the cancellation fails.
     */
    object Error : CancelState()

}
