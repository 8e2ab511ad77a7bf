/*
 * Both cancel methods send the same cancel_ride_tap event through trackCancel. They differ only in
 * from_where, which is driver_wait or driver_approach, the same values PhoneTrackerImpl uses.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class RideCancelTrackerImpl(private val analytics: Analytics) : RideCancelTracker {

    private val CANCEL_EVENT_NAME = "cancel_ride_tap"

    override fun cancelWhileDriverWaiting() {
        trackCancel("driver_wait")

    }

    override fun cancelWhileDriverApproaching() {
        trackCancel("driver_approach")
    }

    private fun trackCancel(fromWhere:String) {
        analytics.track(CANCEL_EVENT_NAME, mapOf("from_where" to fromWhere))
    }
}
