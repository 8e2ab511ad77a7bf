/*
 * Records that the coins-details screen was viewed.
 */
package torvelix.features.loyalty.coins.domain

interface CoinsDetailsTracker {

	fun trackCoinsDetails()
}
