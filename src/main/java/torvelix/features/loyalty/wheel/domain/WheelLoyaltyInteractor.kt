/*
 * Contract for the wheel loyalty logic: it accepts the screen's inputs, exposes a State stream
 * that pairs loyalty data with the purchase phase, and is released through clear.
 */
package torvelix.features.loyalty.wheel.domain

import io.reactivex.Observable
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.domain.PurchaseWheelResponse
import torvelix.features.loyalty.wheel.WheelLoyaltyInputs

interface WheelLoyaltyInteractor : WheelLoyaltyInputs {
    fun clear()

    val state: Observable<State>

    data class State(
        val loyalty: Loyalty,
        val purchaseRequestState: PurchaseRequestState
    )

    /**
     * Of the four phases, only Success carries data; Failure keeps no error.
     */
    sealed class PurchaseRequestState {
        object Idle : PurchaseRequestState()
        object Loading : PurchaseRequestState()
        data class Success(val purchaseWheelResponse: PurchaseWheelResponse) : PurchaseRequestState()
        object Failure : PurchaseRequestState()
    }
}
