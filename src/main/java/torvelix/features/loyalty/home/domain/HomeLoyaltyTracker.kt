package torvelix.features.loyalty.home.domain

/**
 * Analytics of the loyalty home screen: its screens and the taps on its parts.
 */
interface HomeLoyaltyTracker {
    fun trackLoyaltyProgramScreen()
    fun trackBackToShopTap()
    fun trackCoinBalanceTap()
    fun trackDrawerDrag()
    fun trackLoyaltyLegalScreen()
    fun trackLegalInfoTap()
    fun trackWheelTap()
    fun trackDiscountTap()
    fun trackPurchaseDiscountTap()
    fun trackCancelPurchaseDiscountTap()
    fun trackBookRideTap()
    fun trackPerksDetailsTap()
}
