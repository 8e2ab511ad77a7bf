/*
 * Runs the loyalty flow by swapping child coordinators inside one container. Each value from the
 * interactor's onboarding flag makes observeOnboardingState remove one child and attach either the
 * onboarding or the home coordinator. When onboarding is dismissed, its result either brings in
 * home or ends the flow through the finish callback. The subscription is kept in a field so
 * onDestroy can dispose it. Nothing is attached until observeOnboardingState is called.
 */
package torvelix.features.loyalty

import android.view.ViewGroup
import com.torvelix.koordinator.Coordinator
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import torvelix.features.loyalty.home.HomeLoyaltyComponent
import torvelix.features.loyalty.home.HomeLoyaltyCoordinatorImpl
import torvelix.features.loyalty.home.HomeLoyaltyModule
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyComponent
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyCoordinator
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyCoordinatorImpl
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyModule

internal class LoyaltyCoordinatorImpl(
    private val loyaltyComponent: LoyaltyComponent,
    private val container: ViewGroup,
    private val blogUrl: String,
    private val homeLoyaltyBuilder: HomeLoyaltyComponent.Builder,
    private val onboardingLoyaltyBuilder: OnboardingLoyaltyComponent.Builder,
    private val scheduler: Scheduler,
    private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
    private val navigateToWebPage: LoyaltyCoordinator.NavigateToWebPage,
    private val navigateToOrder: LoyaltyCoordinator.NavigateToOrder,
    private val finishCallback: LoyaltyCoordinator.Finished
) : Coordinator<LoyaltyComponent>(loyaltyComponent), LoyaltyCoordinator {

    /**
     * Kept so that onDestroy() can cancel the onboarding-state subscription. It stays null until
     * observeOnboardingState() runs.
     */
    private var disposable: Disposable? = null

    /**
     * Dismiss callback handed to the onboarding module. The onboarding child is removed first in
     * both cases, so it is gone either before home is attached (openHome true) or before
     * finishCallback runs (false).
     */
    private fun handleOnboardingResult(openHome: Boolean) {
        showOnboarding()

        if (openHome) {
            attachHome()
        } else {
            finish()
        }
    }

    /**
     * Builds the onboarding component, routing web-page navigation outward and dismissal back to
     * handleOnboardingResult. It calls show() before the coordinator is registered through
     * addChild.
     */
    private fun attachOnboarding() {
        onboardingLoyaltyBuilder
            .module(
                OnboardingLoyaltyModule(
                    container = container,
                    blogUrl = blogUrl,
                    navigateToWebPage = navigateToWebPage,
                    dismissCallback = OnboardingLoyaltyCoordinator.onDismissOnBoarding(::handleOnboardingResult)
                )
            )
            .build()
            .getCoordinator()
            .also { it.show() }
            .run(::addChild)
    }

    /**
     * Passes the onboarding coordinator class to removeChild, so it detaches onboarding rather
     * than showing it.
     */
    private fun showOnboarding() = removeChild(OnboardingLoyaltyCoordinatorImpl::class)

    /**
     * Mirrors attachOnboarding for the home screen: it binds the view holder before addChild and
     * forwards the three outward navigation callbacks.
     */
    private fun attachHome() {
        homeLoyaltyBuilder
            .module(
                HomeLoyaltyModule(
                    container = container,
                    navigationClicked = navigationClicked,
                    navigateToWebPage = navigateToWebPage,
                    navigateToOrder = navigateToOrder
                )
            )
            .build()
            .coordinator()
            .also { it.bindViewHolder() }
            .run(::addChild)
    }

    /**
     * Detaches the home coordinator by its class.
     */
    private fun showHome() = removeChild(HomeLoyaltyCoordinatorImpl::class)

    /**
     * The call inside resolves to the injected navigateToOrder property, not to this method, so it
     * forwards to the caller's callback without recursing.
     */
    fun navigateToOrder() = navigateToOrder.invoke()

    fun finish() = finishCallback.invoke()

    /**
     * Safe-call because disposable stays null if observeOnboardingState never ran.
     */
    override fun onDestroy() {
        disposable?.dispose()
    }

    // Replaces the current child with onboarding when it is enabled, otherwise with the loyalty home.
    fun observeOnboardingState() {
        // Results arrive on the injected scheduler, which LoyaltyModule sets to mainScheduler. For
        // example, true removes home and attaches onboarding.
        disposable = loyaltyComponent.interactor()
            .isOnboardingEnabled()
            .observeOn(scheduler)
            .subscribe { enabled ->
                if (enabled) {
                    showHome()
                    attachOnboarding()
                } else {
                    showOnboarding()
                    attachHome()
                }
            }
    }
}
