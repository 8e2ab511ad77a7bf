/*
 * Sends a single analytics event, with no properties, when invoice export is tapped.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class ExpensingTracker(private val analytics: Analytics) {
    fun tapInvoiceExport() {
        analytics.track("rider_invoice_export_button_tap")
    }
}
