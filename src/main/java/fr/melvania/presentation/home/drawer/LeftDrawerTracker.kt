package fr.melvania.presentation.home.drawer

/**
 * Drawer selections, one method per menu entry or header.
 */
interface LeftDrawerTracker {
    fun trackLoyaltySelected()
    fun trackBookingsSelected()
    fun trackDiscountSelected()
    fun trackCbSelected()
    fun trackReferralSelected()
    fun trackProfileHeaderSelected()
    fun trackRidesSelected()
    fun trackLoyaltyHeaderSelected()
    fun trackMyAccountSelected()
    fun trackHelpSelected()
    fun trackCharitySelected()
}
