/*
 * A singleton external action with no payload that asks to use the current location for pick-up.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction

object UseCurrentLocationForPickUp : ExternalAction
