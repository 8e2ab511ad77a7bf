/*
 * Defines the contract for deleting one payment method: callers send DeletePayment with the
 * payment id on actions and follow the request through status.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction

import io.reactivex.Observable
import io.reactivex.Observer

interface DeletePaymentInteractor {

    val status: Observable<RequestState>
    val actions: Observer<ExternalAction>

    sealed class RequestState {
        object Idle : RequestState()
        object Success : RequestState()
        object Loading : RequestState()
        // Failure keeps the throwable that ended the request.
        data class Failure(val throwable: Throwable) : RequestState()
    }

    data class DeletePayment(val paymentId: String) : ExternalAction

    fun clear()

}
