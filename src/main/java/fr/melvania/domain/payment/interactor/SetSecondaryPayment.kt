/*
 * An external action that the secondary payment reducer stores as a present
 * secondaryPaymentMethod.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction

import fr.melvania.domain.payment.model.SecondaryPaymentMethod

internal data class SetSecondaryPayment(val secondaryPaymentMethod: SecondaryPaymentMethod) : ExternalAction
