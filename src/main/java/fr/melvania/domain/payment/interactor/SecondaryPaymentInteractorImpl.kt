/*
 * Keeps the secondary payment state in a Nucleus store. External actions pushed into a
 * PublishSubject reach the reducer, and each reduced state reaches observeState subscribers. The
 * reducer only changes the state and never starts a command.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SecondaryPaymentInteractorImpl : SecondaryPaymentInteractor {
    /**
     * Must be declared above nucleus, because property initializers run in order and the
     * actionObserver getter reads this field.
     */
    private val actionSubject: Subject<ExternalAction> = PublishSubject.create<ExternalAction>();
    /**
     * Starts with no secondary method and cash unavailable until an UpdateCashAvailability action
     * arrives.
     */
    private val initialState =
            SecondaryPaymentInteractor.SecondaryPaymentStatus(
                    secondaryPaymentMethod = Optional.empty(),
                    cashAvailability = false
            )
    /**
     * Copies the previous state, so each action changes only its own field. For example, the state
     * (empty, false) with UpdateCashAvailability(true) becomes (empty, true). Any other action
     * returns the state unchanged, and NoCommand is always returned.
     */
    private val reducer: Nucleus<SecondaryPaymentInteractor.SecondaryPaymentStatus>.(Pair<SecondaryPaymentInteractor.SecondaryPaymentStatus, Command>, Action) -> Pair<SecondaryPaymentInteractor.SecondaryPaymentStatus, Command> = { pair, action ->
        var stateToReturn = pair.first
        when (action) {
            is SetSecondaryPayment ->
                stateToReturn = stateToReturn.copy(secondaryPaymentMethod = Optional.of(action.secondaryPaymentMethod))
            is UpdateCashAvailability ->
                stateToReturn = stateToReturn.copy(cashAvailability = action.cashAvailable)
            is ResetSecondaryPayment ->
                stateToReturn = stateToReturn.copy(secondaryPaymentMethod = Optional.empty())
        }
        stateToReturn to NoCommand
    }

    private val nucleus = Nucleus(initialState = initialState,
            externalActions = actionObserver,
            reducer = reducer)
    /**
     * Taken once at construction, so every call to observeState returns the same Observable.
     */
    private val states: Observable<SecondaryPaymentInteractor.SecondaryPaymentStatus> = nucleus.observeState()


    override fun observeState(): Observable<SecondaryPaymentInteractor.SecondaryPaymentStatus> = states

    /**
     * Narrows the interface's Observer to a Subject, so code holding the implementation can also
     * subscribe to the actions.
     */
    override val actionObserver: Subject<ExternalAction>
        get() = actionSubject
}
