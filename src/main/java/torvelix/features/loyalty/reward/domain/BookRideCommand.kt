/*
 * Calls the coordinator's navigateToOrder when the Single is subscribed, because fromCallable
 * defers the work, and then emits DoNothing as the resulting InternalAction.
 */
package torvelix.features.loyalty.reward.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.reward.WheelRewardCoordinator

class BookRideCommand(
        val coordinator: WheelRewardCoordinator
) : Command {

    override fun execute(): Single<InternalAction> =
            Single.fromCallable {
                coordinator.navigateToOrder()
                WheelRewardInteractorImpl.DoNothing
            }

}
