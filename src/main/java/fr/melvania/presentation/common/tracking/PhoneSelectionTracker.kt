/*
 * Reports which number the rider picks in the call-driver popin, with each choice sent as its own
 * analytics event without properties.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class PhoneSelectionTracker(private val analytics: Analytics) {
    fun tapOtherNumber() {
        analytics.track("rider_call_driver_popin_other_number_tap")
    }

    fun tapSameNumber() {
        analytics.track("rider_call_driver_popin_same_number_tap")
    }
}
