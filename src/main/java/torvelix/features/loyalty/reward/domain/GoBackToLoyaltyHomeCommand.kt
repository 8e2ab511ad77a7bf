/*
 * Calls the coordinator's dismiss when the Single is subscribed, because fromCallable defers the
 * work until then, and then emits DoNothing as the resulting InternalAction.
 */
package torvelix.features.loyalty.reward.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.reward.WheelRewardCoordinator

class GoBackToLoyaltyHomeCommand(
        val coordinator: WheelRewardCoordinator
) : Command {

    override fun execute(): Single<InternalAction> =
            Single.fromCallable {
                coordinator.dismiss()
                WheelRewardInteractorImpl.DoNothing
            }

}
