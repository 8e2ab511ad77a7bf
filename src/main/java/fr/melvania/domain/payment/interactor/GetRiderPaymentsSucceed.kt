/*
 * An internal action that carries the rider's personal and professional payment methods, each one
 * an Optional.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.InternalAction
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.payment.model.PaymentMethod

data class GetRiderPaymentsSucceed(
    val personalPaymentMethod: Optional<PaymentMethod>,
    val professionalPaymentMethod: Optional<PaymentMethod>
) : InternalAction
