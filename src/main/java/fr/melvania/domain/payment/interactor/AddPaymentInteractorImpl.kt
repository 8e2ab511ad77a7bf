/*
 * Runs the add-card flow as a state machine on a Nucleus. A caller pushes AddCard onto actions,
 * and the reducer moves to Loading and hands the card to AddPaymentCommand. Each result comes back
 * as an action. 3D Secure outcomes reach the same input through the shared threeDSecureState
 * subject. After a successful add, UpdateUserCommand refreshes the user, and only its
 * UpdatedUserSucceed ends in Success, which observers read on status.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import fr.melvania.AppInjector
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.payment.AdyenEncrypter
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.payment.interactor.AddPaymentInteractor.AddPaymentState
import fr.melvania.domain.payment.interactor.AddPaymentInteractor.RequestState
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor.ThreeDSecureState
import fr.melvania.domain.payment.model.Card
import fr.melvania.domain.profile.interactor.UserInteractor

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class AddPaymentInteractorImpl(
    private val riderFetchedDataBus: RiderFetchedDataBus,
    private val paymentRepository: PaymentRepository,
    private val userInteractor: UserInteractor,
    private val adyenEncrypter: AdyenEncrypter,
    private val appInjector: AppInjector,
    private val threeDSecureState: Subject<ThreeDSecureState>,
    private val ioScheduler: Scheduler) : AddPaymentInteractor {

    /**
     * The initial state is built once from the rider value at construction. For firstName "Ana",
     * lastName "Roy" and two personal payment methods, the name is "Ana Roy" and the count is 2.
     * The reducer only copies requestState, so later rider updates never change these two fields.
     */
    private val state = AddPaymentState(
        RequestState.Idle,
        "${riderFetchedDataBus.value.firstName} ${riderFetchedDataBus.value.lastName}",
        riderFetchedDataBus.value.payments.personalPaymentMethods.size
    )

    /**
     * This is assigned in init from the nucleus, so it exists only after that block has run.
     */
    override val status: Observable<AddPaymentState>
    override val actions: PublishSubject<ExternalAction> = PublishSubject.create<ExternalAction>()

    /**
     * A successful add or 3D Secure check goes back to Loading (the 3D Secure page is not asked for
     * again); Success is set only after UpdatedUserSucceed, once the user refresh finishes.
     */
    private val reducer: (
        Nucleus<AddPaymentState>,
        Pair<AddPaymentState, Command>,
        Action) -> Pair<AddPaymentState, Command> =
        { _, (state, _), action ->
            when (action) {
                is AddCard -> {
                    // The command gets the card, its temporary flag and the same threeDSecureState
                    // subject that init listens to.
                    state.copy(requestState = RequestState.Loading) to
                            AddPaymentCommand(appInjector,
                                paymentRepository,
                                adyenEncrypter,
                                threeDSecureState,
                                action.newCard,
                                action.isTemporary)
                }
                is ThreeDSecureNeeded ->
                    state.copy(requestState = RequestState.ThreeDSecure) to NoCommand
                is ThreeDSecureCanceled ->
                    state.copy(requestState = RequestState.Error.ThreeDSecureCancel) to NoCommand
                is AddCardSucceed, ThreeDSecureSucceed ->
                    // update user
                    state.copy(requestState = RequestState.Loading) to UpdateUserCommand(
                        userInteractor,
                        riderFetchedDataBus.asObservable().toV2Observable(),
                        ioScheduler)
                is UpdatedUserSucceed ->
                    state.copy(requestState = RequestState.Success) to NoCommand
                is ThreeDSecureFailed ->
                    state.copy(requestState = RequestState.Error.ThreeDSecureError) to NoCommand
                is AddCardFailed -> {
                    state.copy(requestState = RequestState.Error.GenericError) to NoCommand
                }
                else -> state to NoCommand
            }
        }

    /**
     * The state and the reducer are declared above this block, so both are initialised when
     * Nucleus is built. Moving them below would hand it null values.
     */
    init {
        val inputsMerged = Observable.merge<ExternalAction>(actions, threeDSecureState.map {
            // Any 3D Secure state other than Success and Cancel counts as a failure.
            when (it) {
                ThreeDSecureState.Success -> ThreeDSecureSucceed
                ThreeDSecureState.Cancel -> ThreeDSecureCanceled
                else -> ThreeDSecureFailed
            }
        })
        // The reducer ignores the nucleus and the previous command and uses only the current state
        // and the action. Actions it does not match leave the state unchanged.
        val nucleus = Nucleus(state, inputsMerged, reducer)
        status = nucleus.observeState()

    }

    // Result actions
    object ThreeDSecureNeeded : InternalAction
    /**
     * Internal actions are results returned by commands. External ones arrive on the merged input,
     * either from callers or from the mapped 3D Secure subject.
     */
    object ThreeDSecureFailed : ExternalAction
    object AddCardFailed : InternalAction
    object AddCardSucceed : InternalAction
    object ThreeDSecureSucceed : ExternalAction
    object ThreeDSecureCanceled : ExternalAction
    object UpdatedUserSucceed : InternalAction

    // External actions
    data class AddCard(val newCard: Card, val isTemporary: Boolean) : ExternalAction
}
