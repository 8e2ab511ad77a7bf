/*
 * Holds the one request state the delete-payment nucleus reduces.
 */
package fr.melvania.domain.payment.interactor

data class DeletePaymentState(val requestState: DeletePaymentInteractor.RequestState)
