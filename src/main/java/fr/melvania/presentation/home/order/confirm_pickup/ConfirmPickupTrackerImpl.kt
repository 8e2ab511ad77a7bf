/*
 * Sends confirm-pickup analytics through the injected Analytics: a screen view under a fixed
 * screen object, a tap event carrying distance and zoom level, and a back-button tap event with no
 * properties.
 */
package fr.melvania.presentation.home.order.confirm_pickup

import com.torvelix.pratik.analytics.Analytics

class ConfirmPickupTrackerImpl(private val analytics: Analytics) : ConfirmPickupTracker {

    object ConfirmPickup : Analytics.Screen("Confirm Pickup")

    override fun trackScreen() {
        analytics.trackScreen(ConfirmPickup)
    }

    override fun trackAction(distance: Int, zoomLevel: Int) {
        analytics.track(
            "rider_confirm_pickup_step_confirm_pickup_tap",
            mapOf("distance" to distance, "zoom_level" to zoomLevel)
        )
    }

    override fun trackConfirm() {
        analytics.track("rider_confirm_pickup_step_back_button_tap")
    }

}
