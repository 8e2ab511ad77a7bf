/*
 * Module-internal singleton action with no payload, signalling that loyalty data was requested.
 */
package torvelix.features.loyalty.home

import com.torvelix.nucleus.ExternalAction

internal object LoyaltyRequested : ExternalAction
