/*
 * Reports the ride profile picker as a screen view to analytics each time track is called.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.pratik.analytics.Analytics

class RideProfilePickerTrackerImpl(private val analytics: Analytics) : RideProfilePickerTracker {
    override fun track() {
        analytics.trackScreen(RideProfilePicker)
    }

    object RideProfilePicker : Analytics.Screen("Ride Profiles")
}
