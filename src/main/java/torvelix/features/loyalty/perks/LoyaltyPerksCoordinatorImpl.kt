/*
 * Shows the perks view in the given container, sends back presses into the interactor's leave
 * stream and forwards dismiss to the parent callback.
 */
package torvelix.features.loyalty.perks

import android.view.ViewGroup

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

import torvelix.features.loyalty.LoyaltyCoordinator

class LoyaltyPerksCoordinatorImpl(
    component : LoyaltyPerksComponent,
    private val container: ViewGroup,
    private val dismissCallback: LoyaltyCoordinator.Dismiss
) : Coordinator<LoyaltyPerksComponent>(component), LoyaltyPerksCoordinator, BackPressedListener {

    /**
     * Detaches the view first, then clears the interactor, which disposes its state machine and
     * its tracking subscription.
     */
    override fun onDestroy() {
        component.getViewHolder().detachFromRoot()
        component.getInteractor().clear()
    }

    fun showPerks() {
        component.getViewHolder().bringToFront(container)
    }

    //
    // Navigation
    //

    override fun dismiss() {
        dismissCallback.invoke()
    }

    //
    // BackPressedListener
    //

    override fun onBackPressed(): Boolean {
        // A back press takes the same path as a leave request: the resulting
        // LeaveLoyaltyPerksCommand calls dismiss on this coordinator.
        component.getInteractor().leavePerks().onNext(Unit)
        return true
    }
}
