package fr.melvania.domain.order.model

/**
 * Pairs a payment-method state with a ride profile type.
 */
data class RideProfile(
    val paymentMethodState: PaymentMethodState,
    val rideProfileType: RideProfileType
)
