/*
 * Closes the perks screen as the side effect of a state machine command.
 */
package torvelix.features.loyalty.perks.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Single

import torvelix.features.loyalty.onboarding.domain.DoNothing
import torvelix.features.loyalty.perks.LoyaltyPerksCoordinator

data class LeaveLoyaltyPerksCommand(private val coordinator: LoyaltyPerksCoordinator) : Command {

    override fun execute(): Single<InternalAction> {
        // fromCallable defers dismiss until the Single is subscribed and calls it again on each
        // subscription; the result is DoNothing cast to InternalAction.
        return Single.fromCallable {
            coordinator.dismiss()
            DoNothing as InternalAction
        }
    }
}
