/*
 * Reports the coins-details screen to Analytics under a fixed screen name each time it is called.
 */
package torvelix.features.loyalty.coins.domain

import com.torvelix.pratik.analytics.Analytics

class CoinsDetailsTrackerImpl(private val analytics: Analytics) : CoinsDetailsTracker {

	override fun trackCoinsDetails() = analytics.trackScreen(CoinsDetails)

	object CoinsDetails : Analytics.Screen("Loyalty Coins History")
}
