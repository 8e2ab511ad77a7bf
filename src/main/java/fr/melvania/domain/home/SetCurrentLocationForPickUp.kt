/*
 * A module-internal action that carries pick-up location data as its only payload.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.product.PickupLocationData

internal data class SetCurrentLocationForPickUp(
    val pickupLocationData: PickupLocationData
) : InternalAction
