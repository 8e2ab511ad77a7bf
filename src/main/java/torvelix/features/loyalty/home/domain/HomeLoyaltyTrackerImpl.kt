/*
 * Reports loyalty home analytics: each method sends one fixed event name, or one of two screen
 * objects, to the injected Analytics without checks or state.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.pratik.analytics.Analytics

class HomeLoyaltyTrackerImpl(
    private val analytics: Analytics
) : HomeLoyaltyTracker {

    /**
     * Screens go through trackScreen with a shared object, while taps use track with a plain event
     * string.
     */
    override fun trackLoyaltyProgramScreen() {
        analytics.trackScreen(LoyaltyProgram)
    }

    override fun trackBackToShopTap() {
        // Event names are string literals, so any change to one alters what analytics receives and
        // breaks continuity with earlier events.
        analytics.track("loyalty_back_to_the_shop_tap")
    }

    override fun trackCoinBalanceTap() {
        analytics.track("loyalty_coin_balance_tap")
    }

    override fun trackDrawerDrag() {
        analytics.track("loyalty_drawer_drag")
    }

    override fun trackLoyaltyLegalScreen() {
        analytics.trackScreen(LoyaltyLegal)
    }

    override fun trackLegalInfoTap() {
        analytics.track("loyalty_legal_infos_tap")
    }

    override fun trackWheelTap() {
        analytics.track("loyalty_wheel_tap")
    }

    override fun trackDiscountTap() {
        analytics.track("loyalty_discount_tap")
    }

    override fun trackPurchaseDiscountTap() {
        analytics.track("loyalty_purchase_discount_tap")
    }

    override fun trackCancelPurchaseDiscountTap() {
        analytics.track("loyalty_cancel_purchase_discount_tap")
    }

    override fun trackBookRideTap() {
        analytics.track("loyalty_book_a_ride_tap")
    }

    override fun trackPerksDetailsTap() {
        analytics.track("loyalty_perks_details_tap")
    }

    /**
     * Screen descriptors kept as singletons so every report of a screen uses the same instance and
     * display name.
     */
    object LoyaltyProgram : Analytics.Screen("Loyalty Program")
    object LoyaltyLegal : Analytics.Screen("Loyalty Legal Page")
}
