/*
 * Declares the two analytics events the wheel interactor reports.
 */
package torvelix.features.loyalty.wheel.domain

interface WheelLoyaltyTracker {
    fun trackWheel()
    fun trackSpinTheWheelTap()
}
