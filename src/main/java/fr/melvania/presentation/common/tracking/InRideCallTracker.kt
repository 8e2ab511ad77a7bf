/*
 * Sends one analytics event, with no properties, for the call-back tap on the call-driver page.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class InRideCallTracker(private val analytics: Analytics) {
    fun tapCallBack() {
        analytics.track("rider_call_driver_page_call_back_tap")
    }
}
