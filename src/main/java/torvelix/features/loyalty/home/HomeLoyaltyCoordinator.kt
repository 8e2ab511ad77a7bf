/*
 * Navigation contract for the home loyalty screen: it opens the perks, wheel or coins details
 * screens, a web page, or an order.
 */
package torvelix.features.loyalty.home

import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.domain.Loyalty

interface HomeLoyaltyCoordinator {

    fun attachLoyaltyPerks()

    fun attachWheel()

    /**
     * The coins details screen is built from the loyalty value passed here.
     */
    fun attachCoinsDetails(loyalty: Loyalty)

    fun openWebPage(webPage: LoyaltyCoordinator.WebPage)

    fun navigateToOrder()
}
