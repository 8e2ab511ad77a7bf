/*
 * Runs the feature through its component. start brings the view holder to the front of the root,
 * and destruction detaches the view holder and clears the interactor. Both dismiss and a back
 * press call the dismiss callback.
 */
package fr.melvania.feature.migration_freenow

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

class MigrationFreeNowCoordinatorImpl(
    component: MigrationFreeNowComponent,
    private val dismissCallback: () -> Unit
) : Coordinator<MigrationFreeNowComponent>(component),
    MigrationFreeNowCoordinator,
    BackPressedListener {

    /**
     * Destroying unbinds the view and clears the interactor. start() binds it again.
     */
    override fun onDestroy() {
        component.viewHolder.detachFromRoot()
        component.interactor.clear()
    }

    fun start() {
        component.viewHolder.bringToFrontOfRoot()
    }

    override fun dismiss() = dismissCallback()

    override fun onBackPressed(): Boolean {
        dismissCallback()
        return true
    }
}
