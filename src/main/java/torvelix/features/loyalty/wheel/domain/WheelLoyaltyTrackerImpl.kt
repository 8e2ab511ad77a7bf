/*
 * Sends wheel analytics: a spin tap as a named event, and a view attach as a screen view using the
 * LoyaltyWheel screen object.
 */
package torvelix.features.loyalty.wheel.domain

import com.torvelix.pratik.analytics.Analytics

class WheelLoyaltyTrackerImpl(private val analytics: Analytics) : WheelLoyaltyTracker {
    override fun trackSpinTheWheelTap() {
        analytics.track("loyalty_spin_the_wheel_tap")
    }

    override fun trackWheel() {
        analytics.trackScreen(LoyaltyWheel)
    }

    object LoyaltyWheel : Analytics.Screen("Loyalty Wheel")
}
