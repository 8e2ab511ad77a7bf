/*
 * Koordinator coordinator for the confirm-pickup screen. It shows the view on refresh, turns back
 * presses into an interactor action, and tears down the view and interactor when destroyed.
 */
package fr.melvania.presentation.home.order.confirm_pickup

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

import fr.melvania.domain.order.interactor.ConfirmPickupInteractor

class ConfirmPickupCoordinatorImpl(component: ConfirmPickupComponent,
                                   private val interactor: ConfirmPickupInteractor) : Coordinator<ConfirmPickupComponent>(component), BackPressedListener {

    override fun onDestroy() {
        // The view is dismissed before the interactor is cleared.
        component.viewHolder().dismiss()
        component.interactor().clear()
    }

    override fun onBackPressed(): Boolean {
        // Back presses go to the interactor as an action, so it decides what happens next.
        interactor.actionObserver.onNext(ConfirmPickupInteractor.OnBackPressed)
        // Returning true marks the back press as handled.
        return true
    }

    fun refreshView() {
        // The view is brought in front of its siblings before it is shown, so it is not hidden
        // behind them.
        component.viewHolder().bringToFrontOfRoot()
        component.viewHolder().show()
    }
}
