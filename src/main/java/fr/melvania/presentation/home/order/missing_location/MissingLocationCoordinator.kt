/*
 * Controls the prompt's lifetime by asking the component for its view holder: showPrompt puts the
 * sheet on screen and sizes it, and onDestroy hides it and then removes it.
 */
package fr.melvania.presentation.home.order.missing_location

import com.torvelix.koordinator.Coordinator

class MissingLocationCoordinator(
    component: MissingLocationComponent
) : Coordinator<MissingLocationComponent>(component) {

    override fun onDestroy() {
        component.viewHolder().setupDismiss()
    }

    fun showPrompt() {
        component.viewHolder().let {
            // The holder is raised above its siblings before the peek height is animated, so the
            // sheet grows in front of the other content.
            it.bringToFrontOfRoot()
            it.updatePeekHeight()
        }
    }
}
