/*
 * Reports the favourite screen to Analytics with one Screen value, built once in the companion
 * object and reused on every trackScreen call.
 */
package fr.melvania.presentation.home.order.favourite

import com.torvelix.pratik.analytics.Analytics

internal class FavouriteTrackerImpl(private val analytics: Analytics) : FavouriteTracker {

    override fun trackScreen() {
        analytics.trackScreen(screen)
    }

    companion object {
        private val screen = Analytics.Screen("Favorite Address")
    }
}
