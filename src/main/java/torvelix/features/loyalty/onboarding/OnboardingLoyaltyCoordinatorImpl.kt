/*
 * Coordinator that shows and tears down the onboarding view and routes its exits. show attaches
 * the view holder to the container, and onDestroy detaches it. Dismissal is handed to the callback
 * supplied by the caller. Opening a web page first dismisses the onboarding without going home,
 * then navigates. Back presses are only tracked.
 */
package torvelix.features.loyalty.onboarding

import android.view.ViewGroup

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

import io.reactivex.disposables.Disposable

import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTracker

internal class OnboardingLoyaltyCoordinatorImpl(
    component: OnboardingLoyaltyComponent,
    private val container: ViewGroup,
    private val navigateToWebPage: LoyaltyCoordinator.NavigateToWebPage,
    private val dismissCallBack: OnboardingLoyaltyCoordinator.DismissOnBoarding,
    private val tracker: OnboardingLoyaltyTracker,
) : Coordinator<OnboardingLoyaltyComponent>(component), OnboardingLoyaltyCoordinator,
    BackPressedListener {

    private var disposable: Disposable? = null

    public override fun onDestroy() {
        disposable?.dispose()
        // The view holder comes from the component, so the view removed here is the one that show
        // brought to the front.
        component.getViewHolder().detachFromRoot()
    }

    internal fun show() {
        component.getViewHolder().bringToFront(container)
    }

    override fun dismiss(goToHome: Boolean) {
        dismissCallBack.onDismiss(goToHome)
    }

    override fun openWebPage(webPage: LoyaltyCoordinator.WebPage) {
        // Passes false so the callback closes the onboarding without also sending the user to the
        // loyalty home before the web page opens.
        dismiss(false)
        navigateToWebPage.navigate(webPage)
    }

    override fun onBackPressed(): Boolean {
        tracker.trackDismissTap()
        // Returns false, so the press is not reported as handled here; only the dismiss tap is
        // tracked.
        return false
    }
}
