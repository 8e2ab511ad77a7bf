package fr.melvania.domain.payment.model

/**
 * Payment methods kept apart for personal and professional use.
 */
data class Wallet(
        val personalPaymentMethods: List<PaymentMethod>,
        val professionalPaymentMethods: List<PaymentMethod>
)
