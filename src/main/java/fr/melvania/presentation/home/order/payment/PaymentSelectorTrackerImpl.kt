/*
 * Reports the payment selector screen to the injected Analytics service, reusing a single screen
 * descriptor held in the companion object.
 */
package fr.melvania.presentation.home.order.payment

import com.torvelix.pratik.analytics.Analytics

class PaymentSelectorTrackerImpl(private val analytics: Analytics) : PaymentSelectorTracker {
    companion object {
        private val screen = Analytics.Screen("Payment Picker")
    }

    override fun trackScreen() {
        analytics.trackScreen(screen)
    }
}
