/*
 * Sends driver-match analytics through Analytics: tap methods send named events, the cancel-ride
 * tap tags its source as driver_match, and screen methods report the nested Screen objects.
 */
package fr.melvania.feature.driver_match

import com.torvelix.pratik.analytics.Analytics

class DriverMatchTrackerImpl(
        private val analytics: Analytics
) : DriverMatchTracker {
    override fun trackExpiredCancelTap() {
        analytics.track("rider_expired_screen_cancel_tap")
    }

    override fun trackCancelRideTap() {
        analytics.track("cancel_ride_tap", mapOf("from_where" to "driver_match"))
    }

    override fun trackExpiredRetryTap() {
        analytics.track("rider_expired_screen_retry_tap")
    }

    override fun trackExpiredScreen() {
        analytics.trackScreen(Expired)
    }

    override fun trackRequestDriverScreen() {
        analytics.trackScreen(RequestDriver)
    }

    /**
     * Screen names reported by trackScreen for the two screens.
     */
    object RequestDriver : Analytics.Screen("Request Driver")
    object Expired : Analytics.Screen("Expired")
}
