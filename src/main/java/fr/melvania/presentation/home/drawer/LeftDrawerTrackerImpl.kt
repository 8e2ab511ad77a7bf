/*
 * Reports drawer menu selections to analytics. Each public method maps to one MenuItemType
 * constant and sends a single "select_menu_item" event. The event's "selected_menu" property holds
 * that constant's string.
 */
package fr.melvania.presentation.home.drawer

import com.torvelix.pratik.analytics.Analytics

class LeftDrawerTrackerImpl(private val analytics: Analytics) : LeftDrawerTracker {

    /**
     * Builds every event in one place, so the event name and property key are the same for all
     * menu items.
     */
    private fun trackMenuItem(menuItemType: MenuItemType) {
        analytics.track("select_menu_item", mapOf(Pair("selected_menu", menuItemType.type)))
    }

    /**
     * Each override is a one-line delegation; adding a menu item needs a new enum constant and a
     * matching method here.
     */
    override fun trackLoyaltySelected() = trackMenuItem(MenuItemType.SELECTED_MENU_LOYALTY)

    override fun trackBookingsSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_BOOKINGS)

    override fun trackDiscountSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_DISCOUNT)

    override fun trackCbSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_CB)

    override fun trackReferralSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_REFERRAL)

    override fun trackProfileHeaderSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_PROFILE_HEADER)

    override fun trackRidesSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_RIDES)

    override fun trackLoyaltyHeaderSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_LOYALTY_HEADER)

    override fun trackMyAccountSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_MY_ACCOUNT)

    override fun trackHelpSelected() = trackMenuItem(MenuItemType.SELECTED_MENU_HELP)

    override fun trackCharitySelected() = trackMenuItem(MenuItemType.SELECTED_MENU_CHARITY)

    /**
     * Only the type strings reach analytics, and some differ from the constant names: DISCOUNT
     * sends "promo_code", HELP sends "questions" and CB sends "CB". Renaming a constant leaves
     * events unchanged, but editing a string changes the reported value.
     */
    enum class MenuItemType(val type: String) {
        SELECTED_MENU_CB("CB"),
        SELECTED_MENU_LOYALTY("loyalty_program"),
        SELECTED_MENU_LOYALTY_HEADER("loyalty_program_header"),
        SELECTED_MENU_REFERRAL("referral"),
        SELECTED_MENU_DISCOUNT("promo_code"),
        SELECTED_MENU_BOOKINGS("bookings"),
        SELECTED_MENU_CHARITY("charity"),
        SELECTED_MENU_RIDES("rides"),
        SELECTED_MENU_HELP("questions"),
        SELECTED_MENU_PROFILE_HEADER("profile_header"),
        SELECTED_MENU_MY_ACCOUNT("my_account"),
    }
}
