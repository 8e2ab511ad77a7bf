/*
 * Internal action pairing a resolved place detail with the pickup location data for it; both
 * fields are required and non-null.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.product.PickupLocationData

data class CurrentLocationResolved(
    val placeDetail: PlaceDetail,
    val pickupLocationData: PickupLocationData
) : InternalAction
