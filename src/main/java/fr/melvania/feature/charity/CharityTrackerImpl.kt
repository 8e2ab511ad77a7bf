/*
 * Sends each Ride4Good switch tap to Analytics as one event whose "new_value" property is "on" for
 * true and "off" for false.
 */
package fr.melvania.feature.charity

import com.torvelix.pratik.analytics.Analytics

class CharityTrackerImpl(private val analytics: Analytics) : CharityTracker {

    override fun trackRide4GoodSwitch(enabled: Boolean) {
        analytics.track(
            "ride4good_switch_tap",
            mapOf("new_value" to enabled.toSwitchValue())
        )
    }

    private fun Boolean.toSwitchValue() = if (this) "on" else "off"
}
