package fr.melvania.domain.ride

/**
 * Tip amount as an Int, sent with its currency and a payment id.
 */
data class TippingForm(
    val tip: Int,
    val paymentId: String,
    val currency: String
)
