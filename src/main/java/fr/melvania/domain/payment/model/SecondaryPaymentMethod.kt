/*
 * The two secondary payment options, each a single stateless object.
 */
package fr.melvania.domain.payment.model

sealed class SecondaryPaymentMethod {
    object Cash : SecondaryPaymentMethod()
    object Loyalty : SecondaryPaymentMethod()
}
