package fr.melvania.presentation.home.order.schedule

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import fr.melvania.presentation.home.map.ModalVeilBehavior

class ScheduleCoordinatorImpl(component: ScheduleViewComponent, private val modalVeilBehavior: ModalVeilBehavior, private val dismissCallback: () -> Unit) : Coordinator<ScheduleViewComponent>(component), BackPressedListener {
    /**
     * Undoes show() and also clears the interactor, so a later show starts without the previous
     * selection.
     */
    override fun onDetach() {
        modalVeilBehavior.setModalVeil(false)
        getComponent().viewHolder().hide()
        getComponent().interactor().clear()
    }

    fun show() {
        // Reset before showing, so the view never opens with the choices from its last display.
        getComponent().viewHolder().reset()
        getComponent().viewHolder().show()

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
