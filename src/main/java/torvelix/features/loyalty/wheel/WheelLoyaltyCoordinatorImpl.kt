/*
 * Manages the wheel screen inside its container. attachView brings the view holder to the front,
 * and showWheelReward adds a reward child coordinator that shares the same container and
 * callbacks. Teardown detaches the view and clears the interactor, and both dismiss and back
 * presses go to the dismiss callback.
 */
package torvelix.features.loyalty.wheel

import android.view.ViewGroup
import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.reward.WheelRewardComponent

class WheelLoyaltyCoordinatorImpl(
    component: WheelLoyaltyComponent,
    private val container: ViewGroup,
    private val wheelRewardBuilder: WheelRewardComponent.Builder,
    private val navigateToOrder: LoyaltyCoordinator.NavigateToOrder,
    private val dismissCallback: LoyaltyCoordinator.Dismiss,
) : Coordinator<WheelLoyaltyComponent>(component),
    WheelLoyaltyCoordinator, BackPressedListener {

    override fun showWheelReward(wheelReward: Loyalty.WheelReward) {
        // A new reward component is built for each call from the given reward, so each call adds a
        // separate child.
        wheelRewardBuilder.module(WheelRewardComponent.Module(container, wheelReward, navigateToOrder, dismissCallback))
            .build()
            .coordinator()
            .also {
                it.refresh()
                addChild(it)
            }
    }

    fun attachView() {
        component.viewHolder.bringToFront(container)
    }

    override fun onDestroy() {
        component.viewHolder.detachFromRoot()
        component.interactor.clear()
    }

    override fun dismiss() {
        dismissCallback.invoke()
    }

    /**
     * Returning true marks the back press as handled here.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }
}
