/*
 * Actions come in through an observer, and state goes out as a stream of request progress, the
 * user's full name and the card count.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction

import io.reactivex.Observable
import io.reactivex.Observer

interface AddPaymentInteractor {
    val actions: Observer<ExternalAction>
    val status: Observable<AddPaymentState>

    data class AddPaymentState(
        val requestState: RequestState,
        val userFullName: String,
        val cardCount: Int
    )

    sealed class RequestState {
        object Idle : RequestState()
        object Loading : RequestState()
        // Nesting these under Error lets consumers match any failure with a single is Error check.
        sealed class Error : RequestState() {
            object GenericError : Error()
            object ThreeDSecureError : Error()
            object ThreeDSecureCancel : Error()
        }

        object Success : RequestState()
        object ThreeDSecure : RequestState()
    }
}
