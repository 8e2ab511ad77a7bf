/*
 * Command that attaches the loyalty perks view through the coordinator when the returned Single is
 * subscribed, then emits DoNothing.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator
import torvelix.features.loyalty.onboarding.domain.DoNothing

internal class OpenLoyaltyPerksCommand(
    private val coordinator: HomeLoyaltyCoordinator
) : Command {
    override fun execute(): Single<InternalAction> {
        // fromCallable runs again on every subscription, so each one repeats the attach call.
        return Single.fromCallable {
            coordinator.attachLoyaltyPerks()
            DoNothing
        }
    }
}
