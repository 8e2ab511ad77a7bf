/*
 * Sends one analytics event per drawer action, with no properties. The tap name is snake_case,
 * while the open and close names are spaced words.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class DrawerTrackerImpl(private val analytics: Analytics) : DrawerTracker {
    override fun tapMenuButton() {
        analytics.track("menu_button_tap")
    }

    override fun trackMenuOpened() {
        analytics.track("Menu Opened")
    }

    override fun trackMenuClosed() {
        analytics.track("Menu Closed")
    }
}
