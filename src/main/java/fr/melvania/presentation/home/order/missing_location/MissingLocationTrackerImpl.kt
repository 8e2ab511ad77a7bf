/*
 * Records every prompt view with analytics under one fixed screen object. The same screen is sent
 * on every call, with no parameters added.
 */
package fr.melvania.presentation.home.order.missing_location

import com.torvelix.pratik.analytics.Analytics

class MissingLocationTrackerImpl(
    private val analytics: Analytics
) : MissingLocationTracker {
    object UnknownLocation : Analytics.Screen("Unknown Location")

    override fun track() {
        analytics.trackScreen(UnknownLocation)
    }
}
