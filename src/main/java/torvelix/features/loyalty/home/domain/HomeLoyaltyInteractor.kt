/*
 * Contract for the loyalty home screen's logic: it takes the screen's inputs and exposes a
 * combined state stream, a stream of shop rewards and clear().
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.ExternalAction
import io.reactivex.Observable
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.home.HomeLoyaltyInputs

interface HomeLoyaltyInteractor : HomeLoyaltyInputs {

    val state: Observable<State>
    fun observeShopRewards(): Observable<Loyalty.ShopReward>

    /**
     * Keeps the loyalty fetch and the purchase as separate lifecycles, so a purchase can be
     * loading or failed while loyalty data is already loaded.
     */
    data class State(
        val loyaltyRequestState: LoyaltyRequestState,
        val purchaseRequestState: PurchaseRequestState
    )

    sealed class LoyaltyRequestState {
        object Idle : LoyaltyRequestState()
        object Loading : LoyaltyRequestState()

        data class Success(
            val loyalty: Loyalty
        ) : LoyaltyRequestState() {

            /**
             * Returns a new Success with only the loyalty replaced, leaving this instance
             * unchanged.
             */
            fun withLoyalty(loyalty: Loyalty): Success {
                return copy(loyalty = loyalty)
            }
        }

        object Failure : LoyaltyRequestState()
    }

    sealed class PurchaseRequestState {
        object Idle : PurchaseRequestState()
        object Loading : PurchaseRequestState()
        object Success : PurchaseRequestState()
        object Failure : PurchaseRequestState()
    }

    /**
     * External action carrying updated loyalty figures; shop, wheel and previous points may be
     * null, while the balance and current points are always present.
     */
    data class UpdateLoyaltyInformation(
        val shop: Loyalty.Shop?,
        val wheel: Loyalty.Wheel?,
        val loyaltyPoints: Int,
        val currentPoints: Loyalty.StatusInfo.Points,
        val previousPoints: Loyalty.StatusInfo.Points?
    ) : ExternalAction

    fun clear()
}
