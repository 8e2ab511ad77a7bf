/*
 * On destroy, the coordinator hides the keyboard and then clears the interactor. A back press runs
 * the dismiss callback.
 */
package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

class RideReferenceCoordinatorImpl(component: RideReferenceComponent, private val dismissCallback: () -> Unit)
    : Coordinator<RideReferenceComponent>(component),
        BackPressedListener {

    override fun onDestroy() {
        component.viewHolder().hideKeyboard()
        component.interactor().clear()
    }

    fun hide() {
        component.viewHolder().bringToFrontOfRoot()
    }

    override fun onBackPressed(): Boolean {
        dismissCallback.invoke()
        // Returning true reports the back press as handled.
        return true
    }

}
