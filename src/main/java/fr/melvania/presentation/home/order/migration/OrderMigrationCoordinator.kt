/*
 * Shows and hides the migration sheet: onStart collapses it, and present brings it to the front of
 * the root and expands it.
 */
package fr.melvania.presentation.home.order.migration

import com.torvelix.koordinator.Coordinator

class OrderMigrationCoordinator(
    component: OrderMigrationComponent
) : Coordinator<OrderMigrationComponent>(component) {

    fun present() = component.viewHolder().run {
        bringToFrontOfRoot()
        expandSheet()
    }

    override fun onStart() {
        component.viewHolder().collapseSheet()
    }
}
