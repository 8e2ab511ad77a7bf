/*
 * Command that, on subscription, pushes the figures from a completed wheel purchase to the home
 * loyalty status stream, then opens the won reward through the coordinator.
 */
package torvelix.features.loyalty.wheel.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.domain.PurchaseWheelResponse
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor
import torvelix.features.loyalty.wheel.WheelLoyaltyCoordinator

class NavigateToRewardDetailsCommand(
    private val homeLoyaltyInteractor: HomeLoyaltyInteractor,
    private val coordinator: WheelLoyaltyCoordinator,
    private val purchaseWheelResponse: PurchaseWheelResponse
) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            // The home status update runs before the reward is shown, so the home loyalty data
            // already holds the shop, wheel and point totals from this purchase when the reward
            // screen opens.
            homeLoyaltyInteractor.statusUpdated().onNext(
                HomeLoyaltyInteractor.UpdateLoyaltyInformation(purchaseWheelResponse.shop, purchaseWheelResponse.wheel, purchaseWheelResponse.totalPoints,
                    purchaseWheelResponse.currentPoints, purchaseWheelResponse.previousPoints))
            coordinator.showWheelReward(purchaseWheelResponse.winningReward)
            // Both effects are done here, so the action carries nothing.
            WheelLoyaltyInteractorImpl.DoNothing as InternalAction
        }
    }

}
