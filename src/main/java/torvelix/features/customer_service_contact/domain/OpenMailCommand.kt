/*
 * Runs only when its Single is subscribed: passes the chosen reason to the coordinator's openMail,
 * then emits IgnoreThisAction, which the reducer leaves without effect.
 */
package torvelix.features.customer_service_contact.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Single

class OpenMailCommand(
        private val reason: Reason,
        private val coordinator: ScreenFlowCoordinator
) : Command {

    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            coordinator.openMail(reason)
            ScreenFlowInteractorImpl.IgnoreThisAction
        }
    }
}
