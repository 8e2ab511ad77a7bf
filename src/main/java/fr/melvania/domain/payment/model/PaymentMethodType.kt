/*
 * The two kinds; card-number checks in PaymentMethod require CREDIT_CARD.
 */
package fr.melvania.domain.payment.model

enum class PaymentMethodType {
    CREDIT_CARD, CASH
}
