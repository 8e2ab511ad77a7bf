/*
 * External action carrying a pick-up set to the current location, to be resolved.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction

data class ResolveCurrentLocation(val currentLocation: OrderWayPointsInteractor.PickUp.SetTo.CurrentLocation) : ExternalAction
