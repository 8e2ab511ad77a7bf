/*
 * Drives deleting a payment as a small state machine: callers push external actions into the
 * actions subject, and the nucleus reduces them into a DeletePaymentState that starts as Idle. A
 * DeletePayment action moves the state to Loading and runs a DeletePaymentCommand for that payment
 * id. The internal actions StatusSuccess and StatusFailure set Success, or Failure carrying the
 * throwable. Any other action keeps the state unchanged, and status exposes only the request
 * state.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import fr.melvania.domain.identity.IdentityRepository
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.profile.interactor.UserInteractor

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DeletePaymentInteractorImpl(
    private val paymentRepository: PaymentRepository,
    private val identityRepository: IdentityRepository,
    private val riderFetchedDataBus: RiderFetchedDataBus,
    private val userInteractor: UserInteractor
) : DeletePaymentInteractor {

    /**
     * The same subject is handed to the nucleus as its input stream, so anything pushed here
     * reaches the reducer.
     */
    override val actions: PublishSubject<ExternalAction> = PublishSubject.create()

    private val state = DeletePaymentState(DeletePaymentInteractor.RequestState.Idle)

    // Maps each action to the next state and the command to run.
    private val nucleus = Nucleus(state, actions, { (oldState, _), action ->
        when (action) {
            is DeletePaymentInteractor.DeletePayment -> oldState.copy(DeletePaymentInteractor.RequestState.Loading) to
                    DeletePaymentCommand(
                        action.paymentId,
                        paymentRepository,
                        identityRepository,
                        riderFetchedDataBus,
                        userInteractor
                    )
            is StatusSuccess -> oldState.copy(DeletePaymentInteractor.RequestState.Success) to
                    NoCommand
            is StatusFailure -> oldState.copy(DeletePaymentInteractor.RequestState.Failure(action.throwable)) to
                    NoCommand
            else -> oldState to NoCommand
        }
    })

    /**
     * Reads nucleus during initialization, so it must stay declared below nucleus.
     */
    override val status: Observable<DeletePaymentInteractor.RequestState> = nucleus.observeState().map { it.requestState }

    override fun clear() = nucleus.clear()

    /**
     * Reduced to Success with no further command.
     */
    object StatusSuccess : InternalAction

    /**
     * Reduced to Failure, which keeps this throwable for observers of status.
     */
    data class StatusFailure(val throwable: Throwable) : InternalAction
}
