/*
 * Singleton ExternalAction with no payload, signalling that booking a ride was clicked.
 */
package torvelix.features.loyalty.home

import com.torvelix.nucleus.ExternalAction

object BookRideClicked : ExternalAction
