/*
 * Reports a screen view to analytics whenever track is called, reusing one shared "Ride Reference"
 * screen object.
 */
package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.pratik.analytics.Analytics

class RideReferenceTrackerImpl(private val analytics: Analytics) : RideReferenceTracker {

    override fun track() {
        analytics.trackScreen(screen)
    }

    companion object {
        private val screen: Analytics.Screen = Analytics.Screen("Ride Reference")
    }
}
