package fr.melvania.feature.driver_match

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

class DriverMatchCoordinatorImpl(component: DriverMatchComponent) : Coordinator<DriverMatchComponent>(component), BackPressedListener {

    /**
     * On destroy, the view is detached from the root and the interactor is cleared.
     */
    override fun onDestroy() {
        component.createViewHolder().detachFromRoot()
        component.createInteractor().clear()
    }

    fun start() {
        component.createViewHolder().bringToFrontOfRoot()
        component.createViewHolder().show()
    }

    /**
     * A back press is always reported as handled.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
