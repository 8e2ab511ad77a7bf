/*
 * Wraps the repository's loyalty fetch as a Command that emits one InternalAction for success or
 * failure.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Single

import torvelix.features.loyalty.domain.LoyaltyRepository

class RequestLoyaltyCommand(
        private val repository: LoyaltyRepository
) : Command {

    override fun execute(): Single<InternalAction> {
        // The explicit map type lets onErrorReturn emit the failure action, so an error arrives as
        // that action rather than as an error signal.
        return repository.loyalty.map<InternalAction> { HomeLoyaltyInteractorImpl.LoyaltyRequestSucceeded(it) }
                .onErrorReturn { throwable -> HomeLoyaltyInteractorImpl.LoyaltyRequestFailed(throwable) }
    }
}
