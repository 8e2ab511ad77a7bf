/*
 * A module-internal action that carries the pick-up place, its location data, and whether that
 * place came from the current location.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.product.PickupLocationData

internal data class SetPickUp(
    val pickUp: PlaceDetail,
    val pickupLocationData: PickupLocationData,
    val isCurrentLocation: Boolean
) : InternalAction
