/*
 * Reports the rides page tabs as screen views rather than events, using two fixed screen objects
 * named "Past Ride List" and "Booking List".
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class RidesTrackerImpl(private val analytics: Analytics) : RidesTracker {
    override fun showPastRides() {
        analytics.trackScreen(PastRides)
    }

    override fun showUpcomingRides() {
        analytics.trackScreen(UpComingRides)
    }

    private object PastRides : Analytics.Screen("Past Ride List")

    private object UpComingRides : Analytics.Screen("Booking List")

}
