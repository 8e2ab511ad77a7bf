/*
 * Routes the reward screen's exits to callbacks handed in from the loyalty flow, and manages the
 * view's lifetime. refresh attaches the view holder to the root view, and onDestroy detaches it
 * and clears the interactor.
 */
package torvelix.features.loyalty.reward

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator

class WheelRewardCoordinatorImpl (
        component: WheelRewardComponent,
        homeLoyaltyCoordinator: HomeLoyaltyCoordinator,
        private val navigateToOrder: LoyaltyCoordinator.NavigateToOrder,
        private val dismissCallback: LoyaltyCoordinator.Dismiss
) : Coordinator<WheelRewardComponent>(component), WheelRewardCoordinator, BackPressedListener {
    override fun onDestroy() {
        component.viewHolder().detachFromRoot()
        component.interactor().clear()
    }

    fun refresh() {
        component.viewHolder().addToRootView()
    }

    override fun navigateToOrder() {
        navigateToOrder.invoke()
    }

    /**
     * Returning true consumes the back press, so back closes this screen through the dismiss
     * callback.
     */
    override fun onBackPressed(): Boolean {
        dismissCallback.invoke()
        return true
    }

    override fun dismiss() {
        dismissCallback.invoke()
    }
}
