/*
 * Lets domain code close the coins-details screen without touching views.
 */
package torvelix.features.loyalty.coins

interface CoinsDetailsCoordinator {

	fun dismiss()
}
