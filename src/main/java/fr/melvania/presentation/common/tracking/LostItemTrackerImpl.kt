/*
 * Sends one analytics event, with no properties, for each lost-item tap. Screens are passed
 * unchanged to Analytics.trackScreen, so the caller decides which screen is reported.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class LostItemTrackerImpl(private val analytics: Analytics) : LostItemTracker {
    override fun tapCallBack() {
        analytics.track("rider_lost_item_call_back_tap")
    }

    override fun tapCustomerService() {
        analytics.track("rider_lost_item_customer_service_tap")
    }

    override fun trackScreen(screen: Analytics.Screen) {
        analytics.trackScreen(screen)
    }
}
