/*
 * Controls how long the picker is on screen. show raises and displays the view holder, then turns
 * the modal veil on. onDestroy turns the veil off, dismisses the view, and clears the interactor.
 * A back press is handed to dismissCallback.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

import fr.melvania.presentation.home.map.ModalVeilBehavior

class RideProfilePickerCoordinatorImpl(component: RideProfilePickerComponent,
                                       private val modalVeilBehavior: ModalVeilBehavior,
                                       private val dismissCallback: () -> Unit)
    : Coordinator<RideProfilePickerComponent>(component), BackPressedListener {

    override fun onDestroy() {
        modalVeilBehavior.setModalVeil(false)
        component.viewHolder().dismiss()
        component.interactor().clear()
    }

    fun show() {
        // The holder is raised within its root first, so it draws above its sibling views once
        // shown.
        component.viewHolder().bringToFrontOfRoot()
        component.viewHolder().show()
        modalVeilBehavior.setModalVeil(true)
    }

    override fun onBackPressed(): Boolean {
        // This does not tear the picker down itself; it leaves that to the callback and returns
        // true.
        dismissCallback()
        return true
    }

}
