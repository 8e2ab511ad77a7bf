package fr.melvania.domain.payment.model

/**
 * Payment methods kept apart for personal and professional use.
 */
data class Wallet(
        val personalPaymentMethods: List<PaymentMethod>,
        val professionalPaymentMethods: List<PaymentMethod>
) {
    /**
     * The rider's own cards, from the personal payment methods.
     */
    val creditCards: List<PaymentMethod>
        get() = personalPaymentMethods.filter { it.type == PaymentMethodType.CREDIT_CARD }
}
