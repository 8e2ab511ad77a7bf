/*
 * Sends each card-scan event as a bare analytics event name with no properties, one fixed name per
 * interface method.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class AddPaymentTrackerImpl(private val analytics: Analytics) : AddPaymentTracker {
    override fun trackCardScanTap() {
        analytics.track("rider_payment_card_scan_tap")
    }

    override fun trackCardScanEligible() {
        analytics.track("user_scan_cb_eligible")
    }

    override fun trackCardScanCanceled() {
        analytics.track("rider_payment_card_scan_canceled")
    }
}
