@file:JvmName("RideCreateResponseEntityKt")

package fr.melvania.data.ride.entity.response

import com.torvelix.pratik.compat.Optional

import fr.melvania.data.payment.entity.response.toThreeDSecure
import fr.melvania.domain.order.model.RequestedRide

/**
 * Map [RideCreateResponseEntity] to an instance of [RequestedRide]
 *
 * @return an instance of [RequestedRide]
 */
fun RideCreateResponseEntity.toRequestedRide(): RequestedRide {
    // secure may be absent, so the safe call can pass null into Optional.ofNullable, which then
    // gives an empty Optional. id must be present.
    return RequestedRide(
        id!!,
        Optional.ofNullable(secure?.toThreeDSecure())
    )
}

fun RideCreateResponseEntity.getRideId(): String? {
    return id
}
