/*
 * On destroy, detaches the screen's view holder from its root and clears the interactor's
 * subscriptions, reaching both through the component.
 */
package fr.melvania.feature.migration_freenow.login

import com.torvelix.koordinator.Coordinator

class MigrationLoginHomeCoordinatorImpl(
    component: MigrationLoginHomeComponent
) : Coordinator<MigrationLoginHomeComponent>(component) {

    override fun onDestroy() {
        component.run {
            getViewHolder().detachFromRoot()
            getInteractor().clear()
        }
    }
}
