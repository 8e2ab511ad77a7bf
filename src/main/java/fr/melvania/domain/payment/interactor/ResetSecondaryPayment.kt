/*
 * External action that carries no data. PaymentInteractorImpl's reducer has no case for it, so the
 * state stays unchanged.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction

object ResetSecondaryPayment : ExternalAction
