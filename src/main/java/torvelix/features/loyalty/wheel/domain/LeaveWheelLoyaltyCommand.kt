/*
 * Command that, only when its Single is subscribed, dismisses the wheel loyalty screen through the
 * coordinator and then emits DoNothing as its action.
 */
package torvelix.features.loyalty.wheel.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.wheel.WheelLoyaltyCoordinator

class LeaveWheelLoyaltyCommand(private val wheelLoyaltyCoordinator: WheelLoyaltyCoordinator) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            wheelLoyaltyCoordinator.dismiss()
            WheelLoyaltyInteractorImpl.DoNothing as InternalAction
        }
    }
}
