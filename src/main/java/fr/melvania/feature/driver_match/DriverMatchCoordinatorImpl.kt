package fr.melvania.feature.driver_match

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

class DriverMatchCoordinatorImpl(component: DriverMatchComponent) : Coordinator<DriverMatchComponent>(component), BackPressedListener {

    /**
     * On stop, the view is detached from the root and the interactor is cleared.
     */
    override fun onStop() {
        component.createViewHolder().detachFromRoot()
        component.createInteractor().clear()
    }

    fun stopMatching() {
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
