/*
 * Turns driver contact taps into analytics events whose from_where property names the ride phase.
 * The text tap and the call-button tap go through one helper that also adds the is_anonymised
 * flag, while tapCallDriver sends only from_where.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class PhoneTrackerImpl(private val analytics: Analytics) : PhoneTracker {

    /**
     * The when is exhaustive over From, so a new enum value will not compile here until it gets a
     * label; for example, Wait becomes driver_wait.
     */
    private fun PhoneTracker.From.toFromWhere(): String {
        return when (this) {
            PhoneTracker.From.Approach -> "driver_approach"
            PhoneTracker.From.Wait -> "driver_wait"
        }
    }

    private fun trackPhoneButton(name: String, from: PhoneTracker.From, isAnonymous: Boolean) {
        analytics.track(name,
                mapOf("from_where" to from.toFromWhere(),
                        "is_anonymised" to isAnonymous))
    }

    override fun tapTextDriver(from: PhoneTracker.From, isAnonymous: Boolean) {
        trackPhoneButton("rider_text_driver_button_tap", from, isAnonymous)
    }

    override fun tapCallDriverButton(from: PhoneTracker.From, isAnonymous: Boolean) {
        trackPhoneButton("rider_call_driver_button_tap", from, isAnonymous)
    }

    override fun tapCallDriver(from: PhoneTracker.From) {
        analytics.track("call_driver_tap", mapOf("from_where" to from.toFromWhere()))
    }
}
