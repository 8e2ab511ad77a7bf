/*
 * Carries out the blog redirect. It asks the repository to turn onboarding display off and logs
 * the returned value on the given scheduler once it arrives. It then opens the blog URL through
 * the coordinator. The page opens right after the subscription is made, without waiting for the
 * update, and the command returns DoNothing.
 */
package torvelix.features.loyalty.onboarding.domain

import com.melvania.fluxdelux.FluxDelux
import com.melvania.fluxdelux.LogLevel
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Scheduler
import io.reactivex.Single
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyCoordinator

class RedirectToBlogCommand(
        private val coordinator: OnboardingLoyaltyCoordinator,
        private val loyaltyRepository: LoyaltyRepository,
        private val blogUrl: String,
        private val scheduler: Scheduler) : Command {

    /**
     * fromCallable defers all of this until the returned Single is subscribed.
     */
    override fun execute(): Single<InternalAction> = Single.fromCallable<InternalAction> {
        loyaltyRepository
                .updateOnboardingEnabled(false)
                .observeOn(scheduler)
                .subscribe { enabled ->
                    val message = try {
                        "loyalty Onboarding display status set to $enabled"
                    } catch (e: Exception) {
                        "Log message invocation failed: $e"
                    }
                    // The message reports the value the repository emitted, not the false that was
                    // requested.
                    FluxDelux.log(LogLevel.INFO, message, null, null)
                }
        coordinator.openWebPage(LoyaltyCoordinator.WebPage(blogUrl))

        DoNothing
    }
}
