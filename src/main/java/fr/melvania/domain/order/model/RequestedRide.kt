package fr.melvania.domain.order.model

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.payment.model.ThreeDSecure

/**
 * A ride id plus an optional 3-D Secure payload.
 */
data class RequestedRide(
    val id: String,
    val threeDSecure: Optional<ThreeDSecure>
)
