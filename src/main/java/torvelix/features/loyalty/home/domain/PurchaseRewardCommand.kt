/*
 * Wraps a purchase of the reward with the given id as a Command that emits one InternalAction,
 * reporting whether purchaseShop succeeded or failed.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Single

import torvelix.features.loyalty.domain.LoyaltyRepository

class PurchaseRewardCommand(
        private val rewardId: String,
        private val repository: LoyaltyRepository
) : Command {


    override fun execute(): Single<InternalAction> {
        // The cast widens the mapped type so onErrorReturn can emit the failure action, turning an
        // upstream error into that action.
        return repository.purchaseShop(rewardId).map { HomeLoyaltyInteractorImpl.PurchaseRequestSucceeded(it) as InternalAction }
                .onErrorReturn { throwable -> HomeLoyaltyInteractorImpl.PurchaseRequestFailed(throwable) }
    }

}
