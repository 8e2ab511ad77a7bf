/*
 * Drives a payment selector through a Nucleus. Back clicks and chosen payments both become Back
 * actions, and the reducer answers each one with a DismissCommand built from the dismiss callback
 * and the main scheduler. View attachment bypasses the nucleus and only reports the screen to the
 * tracker.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import fr.melvania.presentation.home.order.payment.PaymentSelectorTracker
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PaymentSelectorInteractorImpl(
    tracker: PaymentSelectorTracker,
    dismissCallback: () -> Unit,
    mainScheduler: Scheduler
) : PaymentSelectorInteractor {

    private val disposables = CompositeDisposable()

    /**
     * Holds only the request state. The reducer returns it unchanged, so it stays Idle.
     */
    data class PaymentSelectorState(
        val requestState: PaymentSelectorInteractor.RequestState
    )

    object DoNothing : InternalAction

    object Back : ExternalAction

    override val backClicked: Subject<Unit> = PublishSubject.create()
    override val viewAttached: Subject<Unit> = PublishSubject.create()
    override val paymentSelectedObserver: Subject<Unit> = PublishSubject.create()

    private val state = PaymentSelectorState(
        PaymentSelectorInteractor.RequestState.Idle
    )

    /**
     * Back is the only action that leads to a command. Every other action keeps the state and
     * gives NoCommand.
     */
    private val reducer = { _: Nucleus<PaymentSelectorState>, (state, _): Pair<PaymentSelectorState, Command>, action: Action ->
        when (action) {
            is Back -> state to DismissCommand(dismissCallback, mainScheduler)
            else -> state to NoCommand
        }
    }

    /**
     * Only back clicks and chosen payments feed the nucleus; view attachment is handled outside it.
     */
    private val nucleus = Nucleus(
        state,
        backClicked.mergeWith(paymentSelectedObserver)
            .map { Back }
            .cast(ExternalAction::class.java),
        reducer
    )

    /**
     * Each attachment event calls trackScreen once. The subscription stays active until clear
     * runs.
     */
    init {
        viewAttached
            .subscribe { tracker.trackScreen() }
            .addTo(disposables)
    }

    /**
     * Ends the tracking subscription and then the nucleus, so no event reaches the tracker or the
     * dismiss callback after this call.
     */
    override fun clear() {
        disposables.clear()
        nucleus.clear()
    }
}
