/*
 * Converts one card entry into a domain PaymentMethod typed CREDIT_CARD, taking its icon from the
 * card brand.
 */
package fr.melvania.data.identity.entity.response

import fr.melvania.data.R
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.payment.model.PaymentMethodType

/**
 * id, label and iconName must be non-null or conversion throws, while card number and expiration
 * date pass through as nullable.
 */
fun PaymentsEntity.PaymentEntity.toPaymentMethod(): PaymentMethod =
    PaymentMethod(
        id = id!!,
        label = label!!,
        icon = CardType.fromDescription(iconName!!).getCardIconResource(),
        temporary = temporary,
        type = PaymentMethodType.CREDIT_CARD,
        cardNumber = cardNumber,
        expirationDate = expirationDate
    )

private fun CardType.getCardIconResource(): Int = when (this) {
    CardType.VISA -> R.drawable.payment_visa_medium
    CardType.MASTERCARD -> R.drawable.payment_mastercard_medium
    CardType.AMEX -> R.drawable.payment_amex_medium
    CardType.PRO -> R.drawable.payment_pro_medium
    // ANY has no drawable and yields 0 instead of a resource id.
    CardType.ANY -> 0
}
