/*
 * Command that buys a wheel through the repository and maps the result to PurchaseSucceed with the
 * response, or to PurchaseFailed with the error.
 */
package torvelix.features.loyalty.wheel.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.domain.LoyaltyRepository

class PurchaseWheelCommand(private val repository: LoyaltyRepository) : Command {
    override fun execute(): Single<InternalAction> {
        return repository.purchaseWheel().map<InternalAction> {
            WheelLoyaltyInteractorImpl.PurchaseSucceed(it)
        }.onErrorReturn {
            WheelLoyaltyInteractorImpl.PurchaseFailed(it)
        }
    }
}
