/*
 * Command that, once its Single is subscribed, tells the coordinator to attach the wheel and emits
 * DoNothing as its only result.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator
import torvelix.features.loyalty.onboarding.domain.DoNothing

internal class OpenWheelCommand(
    private val coordinator: HomeLoyaltyCoordinator
) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            coordinator.attachWheel()
            DoNothing
        }
    }
}
