/*
 * Card-adding input: encrypted card data, optional label and temporary flag.
 */
package fr.melvania.domain.payment.model

data class AddCardForm(
    val temporary: Boolean,
    val label: String?,
    val encryptedData: String
)
