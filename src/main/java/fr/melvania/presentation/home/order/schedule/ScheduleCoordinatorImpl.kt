package fr.melvania.presentation.home.order.schedule

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import fr.melvania.presentation.home.map.ModalVeilBehavior

class ScheduleCoordinatorImpl(component: ScheduleViewComponent, private val modalVeilBehavior: ModalVeilBehavior, private val dismissCallback: () -> Unit) : Coordinator<ScheduleViewComponent>(component), BackPressedListener {
    /**
     * Undoes show() and also clears the interactor, so a later show starts without the previous
     * selection.
     */
    override fun onDestroy() {
        modalVeilBehavior.setModalVeil(false)
        component.viewHolder.dismiss()
        component.interactor.clear()
    }

    fun show() {
        // Raised to the front of the root (attached if needed) before showing, so siblings do not
        // cover it.
        component.viewHolder.bringToFrontOfRoot()
        component.viewHolder.show()

        modalVeilBehavior.setModalVeil(true)
    }

    /**
     * Always returns true, so back is consumed here and dismissCallback alone decides what closes.
     */
    override fun onBackPressed(): Boolean {
        dismissCallback()
        return true
    }
}
