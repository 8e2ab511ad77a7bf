/*
 * Turns resend taps into a phone code request and a status stream. Each tap becomes a request
 * action, and each request result comes back as another action. A scan maps every action to a
 * state and a command. The command triggers the repository send for the current rider, while the
 * states, with repeats removed, form status.
 */
package fr.melvania.domain.phoneverification

import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ResendPhoneValidationCodeInteractorImpl(
    private val phoneValidationRepository: PhoneValidationRepository,
    userInteractor: UserInteractor,
    private val scheduler: Scheduler
) : ResendPhoneValidationCodeInteractor {

    sealed class Action {
        object StatusUpdateRequested : Action()
        object StatusUpdated : Action()
        object StatusUpdateFailed : Action()
    }

    sealed class Cmd {
        object NoCmd : Cmd()
        object UpdateState: Cmd()
    }

    private val actionSubject: Subject<Unit> = PublishSubject.create()

    override val actionInput: Subject<Unit>
        get() = actionSubject


    override val status: Observable<ResendPhoneValidationCodeInteractor.State>
        get() = statusStream

    private val disposables = CompositeDisposable()

    private val statusStream: Observable<ResendPhoneValidationCodeInteractor.State>

    init {
        // Carries request results back into the action stream, which closes the loop.
        val intentions = PublishSubject.create<Action>()

        val allActions = actionInput
            .map<Action> { Action.StatusUpdateRequested }
            .mergeWith(intentions)


        // Each action yields the next state and the command to run for it
        val program = allActions
            .scan<Pair<ResendPhoneValidationCodeInteractor.State, Cmd>>(
                ResendPhoneValidationCodeInteractor.State.Idle to Cmd.NoCmd
            ) { _, action  ->
                val state = when (action) {
                    // The state depends only on the action and not on the previous state, so a tap
                    // during Failure or Success goes straight back to Loading.
                    Action.StatusUpdateRequested -> ResendPhoneValidationCodeInteractor.State.Loading
                    Action.StatusUpdated -> ResendPhoneValidationCodeInteractor.State.Success
                    Action.StatusUpdateFailed -> ResendPhoneValidationCodeInteractor.State.Failure
                }

                // Only a request action starts a code send; result actions only move the state.
                val cmd = when (action) {
                    is Action.StatusUpdateRequested -> Cmd.UpdateState
                    else -> Cmd.NoCmd
                }

                state to cmd
            }


        // Taps that arrive before the rider first emits are dropped by withLatestFrom and send
        // nothing. Overlapping taps each start their own send, because flatMap cancels none.
        // Failures become StatusUpdateFailed, so the loop keeps running.
        val statusMachine = program
            .filter { it.second != Cmd.NoCmd }
            .withLatestFrom(userInteractor.observeUser()) { _, user -> user }
            .flatMap { user ->
                phoneValidationRepository.sendCode(user.apiNodeId)
                    .toObservable()
                    .map<Action> { Action.StatusUpdated }
                    .subscribeOn(scheduler)
                    .onErrorReturn { Action.StatusUpdateFailed }
            }

        // Results of the resend request are fed back as actions
        statusMachine.relay(intentions).addTo(disposables)

        // The seed Idle comes first, and repeated taps while Loading show a single Loading.
        val statusEvents = program
            .map { it.first }
            .distinctUntilChanged()

        statusStream = statusEvents.shareReplay(disposables)
    }

    /**
     * Clears rather than disposes, which ends the feedback loop, so later taps no longer send
     * codes.
     */
    override fun clear() {
        disposables.clear()
    }
}
