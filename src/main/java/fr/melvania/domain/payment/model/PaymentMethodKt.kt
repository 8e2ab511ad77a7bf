/*
 * Display label: dots plus the card number when non-null, else label.
 */
package fr.melvania.domain.payment.model

fun String.maskCardNumber(): String {
    return "•••• $this"
}

val PaymentMethod.displayLabel: String
    get() = cardNumber?.maskCardNumber() ?: label
