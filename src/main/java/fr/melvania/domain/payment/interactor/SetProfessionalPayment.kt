/*
 * An external action that carries the id of a payment method to use as professional payment.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction

internal data class SetProfessionalPayment(val paymentId: String) : ExternalAction
