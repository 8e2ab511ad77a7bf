/*
 * Sends one analytics event, with no properties, for each past-ride detail tap: the customer
 * service contact or the lost-item entry.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class PastRideDetailTrackerImpl(private val analytics: Analytics) : PastRideDetailTracker {

    override fun tapContactCustomerService() {
        analytics.track("contact_customer_service_tap")
    }

    override fun tapLostItem() {
        analytics.track("rider_lost_item_tap")
    }
}
