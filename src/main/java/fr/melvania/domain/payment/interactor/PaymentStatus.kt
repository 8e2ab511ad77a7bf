/*
 * Snapshot that the payment interactor emits: the current stage, the rider's wallet, and the
 * personal and professional default methods, which are empty until fetched.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.payment.model.Wallet

data class PaymentStatus(
    val paymentState: PaymentState,
    val wallet: Wallet,
    val personalPaymentMethod: Optional<PaymentMethod>,
    val professionalPaymentMethod: Optional<PaymentMethod>
)
