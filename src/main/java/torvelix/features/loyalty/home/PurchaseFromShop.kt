/*
 * Module-internal data action carrying the id of the reward to purchase, so two instances are
 * equal when their reward ids match.
 */
package torvelix.features.loyalty.home

import com.torvelix.nucleus.ExternalAction

internal data class PurchaseFromShop(
    val rewardId: String
) : ExternalAction
