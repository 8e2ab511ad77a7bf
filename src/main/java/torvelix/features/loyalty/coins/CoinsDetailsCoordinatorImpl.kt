/*
 * Coordinates the coins-details screen. show brings the view holder to the front of the container,
 * and both back presses and dismiss call the dismiss callback. Destruction detaches the view and
 * clears the interactor.
 */
package torvelix.features.loyalty.coins

import android.view.ViewGroup

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

import torvelix.features.loyalty.LoyaltyCoordinator

class CoinsDetailsCoordinatorImpl(component: CoinsDetailsComponent,
								  private val container: ViewGroup,
								  private val dismissCallback: LoyaltyCoordinator.Dismiss
) : Coordinator<CoinsDetailsComponent>(component), CoinsDetailsCoordinator, BackPressedListener {

	override fun onDestroy() {
		component.viewHolder().detachFromRoot()
		component.interactor().clear()
	}

	fun show() = component.viewHolder().bringToFront(container)

	override fun onBackPressed(): Boolean {
		dismissCallback()

		// Returning true marks the back press as handled here.
		return true
	}

	override fun dismiss() = dismissCallback()
}
