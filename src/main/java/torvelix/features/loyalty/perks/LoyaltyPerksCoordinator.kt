/*
 * Narrow navigation contract that lets domain code close the perks screen through dismiss.
 */
package torvelix.features.loyalty.perks

interface LoyaltyPerksCoordinator {

    fun dismiss()
}
