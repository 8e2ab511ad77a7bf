/*
 * Command run when the user leaves onboarding. It turns off the onboarding flag in the repository,
 * dismisses the screen through the coordinator and tracks which button was used. shouldGoToHome
 * picks between the two paths. For example, true dismisses toward home and tracks the primary
 * button.
 */
package torvelix.features.loyalty.onboarding.domain

import com.melvania.fluxdelux.FluxDelux
import com.melvania.fluxdelux.LogLevel
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Consumer

import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyCoordinator

internal data class LeaveOnboardingCommand(
    private val coordinator: OnboardingLoyaltyCoordinator,
    private val loyaltyRepository: LoyaltyRepository,
    private val scheduler: Scheduler,
    private val shouldGoToHome: Boolean,
    private val tracker: OnboardingLoyaltyTracker,
) : Command {

    /**
     * fromCallable defers all the work until subscription, and each new subscription repeats the
     * update, dismissal and tracking.
     */
    override fun execute(): Single<InternalAction> =
        Single.fromCallable {
            // The flag is stored in the background; the onboarding is dismissed without waiting for it.
            loyaltyRepository
                .updateOnboardingEnabled(false)
                .observeOn(scheduler)
                .subscribe(Consumer<Boolean> {
                    // The stored result is logged once the update emits, on the given scheduler.
                    val message = try {
                        "loyalty Onboarding display status set to $it"
                    } catch (e: Exception) {
                        "Log message invocation failed: $e"
                    }
                    FluxDelux.log(LogLevel.INFO, message, null, null)
                })
            // Runs right after the update is started, not after it completes, so the dismissal is
            // not delayed by storage.
            coordinator.dismiss(shouldGoToHome)
            if (shouldGoToHome)
                tracker.trackPrimaryButtonTap()
            else
                tracker.trackSecondaryButtonTap()
            // Finishes with DoNothing, so the command's result triggers no further change.
            DoNothing

        }
}
