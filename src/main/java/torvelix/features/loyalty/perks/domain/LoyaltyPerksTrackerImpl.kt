/*
 * Records a view of the perks screen through Analytics.trackScreen, using a fixed Screen object
 * named Loyalty Perks.
 */
package torvelix.features.loyalty.perks.domain

import com.torvelix.pratik.analytics.Analytics

class LoyaltyPerksTrackerImpl(
    private val analytics: Analytics
) : LoyaltyPerksTracker {

    override fun trackLoyaltyPerks() {
        analytics.trackScreen(LoyaltyPerks)
    }

    object LoyaltyPerks : Analytics.Screen("Loyalty Perks")
}
