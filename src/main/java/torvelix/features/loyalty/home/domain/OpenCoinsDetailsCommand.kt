/*
 * Command that, on subscription, asks the coordinator to attach the coins details view for the
 * loyalty given at construction, then emits DoNothing.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator
import torvelix.features.loyalty.onboarding.domain.DoNothing

/**
 * The loyalty snapshot is fixed when the command is built, so later loyalty updates are not
 * reflected.
 */
internal class OpenCoinsDetailsCommand(
    private val coordinator: HomeLoyaltyCoordinator,
    private val loyalty: Loyalty
) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            coordinator.attachCoinsDetails(loyalty)
            DoNothing
        }
    }
}
