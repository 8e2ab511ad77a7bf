/*
 * Command that, when its Single is subscribed, asks the home loyalty coordinator to navigate to
 * ordering and then emits a no-op internal action.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator

internal class BookRideCommand(
    private val coordinator: HomeLoyaltyCoordinator
) : Command {
    override fun execute(): Single<InternalAction> {
        // fromCallable defers the navigation until subscription, and an exception from the
        // coordinator becomes the Single's error.
        return Single.fromCallable {
            coordinator.navigateToOrder()
            HomeLoyaltyInteractorImpl.DoNothing
        }
    }
}
