/*
 * Sends order configuration events to analytics: viewing the step tracks the "Order" screen, and
 * schedule and order taps each send their own named event.
 */
package fr.melvania.presentation.home.order.order

import com.torvelix.pratik.analytics.Analytics

import fr.melvania.domain.order.tracker.OrderConfigurationTracker

class OrderConfigurationTrackerImpl(
    private val analytics: Analytics
) : OrderConfigurationTracker {

    object OrderConfiguration : Analytics.Screen("Order")

    override fun trackConfigurationStepViewed() =
        analytics.trackScreen(OrderConfiguration)

    override fun trackScheduleTap() {
        analytics.track("date_selection_button_tap")
    }

    override fun trackOrderTap() {
        analytics.track("rider_order_tap")
    }
}
