/*
 * Ties the payment selector to its component. Back presses always dismiss through the callback,
 * destruction tears down the view holder and then the interactor, and reload brings the view to
 * the front of its root.
 */
package fr.melvania.presentation.home.order.payment

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

class PaymentSelectorCoordinatorImpl(
    component: PaymentSelectorComponent,
    private val dismissCallback: () -> Unit
) : Coordinator<PaymentSelectorComponent>(component), BackPressedListener {

    // Holder life cycle
    override fun onDestroy() {
        component.viewHolder().onBackPressed()
        component.interactor().clear()
    }

    override fun onBackPressed(): Boolean {
        dismissCallback()
        return true
    }

    // Communication with other components
    fun reload() {
        component.viewHolder().bringToFrontOfRoot()
    }

}
