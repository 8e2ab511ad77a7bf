/*
 * Module-internal singleton action with no payload, for opening the legal information.
 */
package torvelix.features.loyalty.home

import com.torvelix.nucleus.ExternalAction

internal object OpenLegalInformation : ExternalAction
