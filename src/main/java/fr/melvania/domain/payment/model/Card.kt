/*
 * Plain card fields, all strings, checked by the CardKt validation extensions.
 */
package fr.melvania.domain.payment.model

data class Card(
    val month: String,
    val year: String,
    val number: String,
    val cvv: String,
    val holderName: String,
    val label: String
)
