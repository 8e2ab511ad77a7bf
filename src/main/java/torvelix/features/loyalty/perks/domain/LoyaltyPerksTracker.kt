/*
 * Abstraction for recording that the perks screen was viewed.
 */
package torvelix.features.loyalty.perks.domain

interface LoyaltyPerksTracker {

    fun trackLoyaltyPerks()
}
