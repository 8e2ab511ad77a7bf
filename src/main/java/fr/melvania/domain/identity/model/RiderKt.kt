package fr.melvania.domain.identity.model

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.payment.model.PaymentMethod

/**
 * A missing or unknown id falls back to the last personal method. last() throws
 * NoSuchElementException when the personal list is empty.
 */
fun Rider.findPaymentMethod(paymentId: Optional<String>): Optional<PaymentMethod> =
    (
        paymentId.orNull()?.let { id ->
            payments.personal.firstOrNull { it.id == id } ?: payments.personal.last()
        } ?: payments.personal.last()
        )
        .let { Optional.ofNullable(it) }

/**
 * Same fallback as above, over the professional list.
 */
fun Rider.findSecondaryPaymentMethod(paymentId: Optional<String>): Optional<PaymentMethod> =
    (
        paymentId.orNull()?.let { id ->
            payments.professional.firstOrNull { it.id == id } ?: payments.professional.last()
        } ?: payments.professional.last()
        )
        .let { Optional.ofNullable(it) }
