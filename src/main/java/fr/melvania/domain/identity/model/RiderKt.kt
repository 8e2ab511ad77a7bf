package fr.melvania.domain.identity.model

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.payment.model.PaymentMethod

/**
 * A missing or unknown id falls back to the last personal method, and to none when the personal
 * list is empty.
 */
fun Rider.findPaymentMethod(paymentId: Optional<String>): Optional<PaymentMethod> =
    (
        paymentId.orNull()?.let { id ->
            payments.personalPaymentMethods.firstOrNull { it.id == id } ?: payments.personalPaymentMethods.lastOrNull()
        } ?: payments.personalPaymentMethods.lastOrNull()
        )
        .let { Optional.ofNullable(it) }

/**
 * Same fallback as above, over the professional list.
 */
fun Rider.findSecondaryPaymentMethod(paymentId: Optional<String>): Optional<PaymentMethod> =
    (
        paymentId.orNull()?.let { id ->
            payments.professionalPaymentMethods.firstOrNull { it.id == id } ?: payments.professionalPaymentMethods.lastOrNull()
        } ?: payments.professionalPaymentMethods.lastOrNull()
        )
        .let { Optional.ofNullable(it) }

/**
 * A B2B rider belongs to a company.
 */
fun Rider.isB2B(): Boolean = Riders.hasCompany(this)
