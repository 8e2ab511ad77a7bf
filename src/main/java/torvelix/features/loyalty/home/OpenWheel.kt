/*
 * Module-internal singleton action with no payload, for opening the wheel.
 */
package torvelix.features.loyalty.home

import com.torvelix.nucleus.ExternalAction

internal object OpenWheel : ExternalAction
