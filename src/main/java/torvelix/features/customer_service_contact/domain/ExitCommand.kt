/*
 * When its Single is subscribed, tells the coordinator to exit the flow, then emits
 * IgnoreThisAction, which the interactor's reducer leaves without effect.
 */
package torvelix.features.customer_service_contact.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Single

class ExitCommand(
        private val coordinator: ScreenFlowCoordinator
) : Command {

    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            coordinator.exit()
            ScreenFlowInteractorImpl.IgnoreThisAction
        }
    }
}
