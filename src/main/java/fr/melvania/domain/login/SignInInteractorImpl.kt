/*
 * Runs sign-in as a small state machine over RxJava streams. Triples pushed into signInInput
 * become actions, and scan folds each action through the reducer into a state and command pair.
 * Each UpdateState command starts a login effect whose outcome comes back as an action through
 * actionSubject. status exposes only the distinct nextState values, and clear disposes the
 * subscriptions that init makes.
 */
package fr.melvania.domain.login

import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.identity.model.LoginErrorForm
import fr.melvania.domain.identity.model.LoginForm
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class SignInInteractorImpl(
    // interactors
    private val postLoginInteractor: PostLoginInteractor,
    private val loginErrorInteractor: LoginErrorInteractor,
    // repository
    private val authRepository: AuthRepository,
    advertisingRepository: AdvertisingRepository,
    // scheduler
    private val scheduler: Scheduler
) : SignInInteractor {

    /**
     * The Unit part is ignored; the second and third values become the LoginForm's two constructor
     * arguments.
     */
    override val signInInput = PublishSubject.create<Triple<Unit, String, String>>()

    /**
     * Effect outcomes are pushed here, and actions merges this subject, so those outcomes re-enter
     * the reducer.
     */
    private val actionSubject = PublishSubject.create<Action>()
    private val actions = signInInput
        .map<Action> { Action.StatusUpdateRequested(LoginForm(it.second, it.third)) }
        .mergeWith(actionSubject)

    private var disposables = CompositeDisposable()

    data class SignInState(
        val currentState: SignInInteractor.State,
        val nextState: SignInInteractor.State,
        val loginForm: LoginForm
    )

    /**
     * Each step moves the old nextState into currentState. Starting from Idle/Idle, a request
     * gives Idle/Loading and a success then gives Loading/Success.
     */
    private val reducer : BiFunction<Pair<SignInState, Cmd>, Action, Pair<SignInState, Cmd>> =
        BiFunction { previous, action ->
            val (state) = previous

            val newState = when (action) {
                is Action.StatusUpdateRequested -> state.copy(state.nextState, SignInInteractor.State.Loading, action.loginForm)
                is Action.StatusUpdated -> state.copy(currentState = state.nextState, nextState = SignInInteractor.State.Success)
                is Action.StatusUpdateFailed -> state.copy(currentState = state.nextState, nextState = SignInInteractor.State.Failure)
            }

            // Only a request asks for a side effect; results only update state, so they never
            // start another login.
            val cmd = when (action) {
                is Action.StatusUpdateRequested -> Cmd.UpdateState
                is Action.StatusUpdated -> Cmd.NoCmd
                is Action.StatusUpdateFailed -> Cmd.NoCmd
            }

            newState to cmd
        }

    override val status: Observable<SignInInteractor.State>

    init {
        // scan emits its seed first, so status starts with Idle before any input.
        val program = actions
            .scan(
                SignInState(
                    currentState = SignInInteractor.State.Idle,
                    nextState = SignInInteractor.State.Idle,
                    loginForm = LoginForm("", "")
                ) to Cmd.NoCmd,
                reducer
            )

        val effects = program
            .filter { it.second != Cmd.NoCmd }
            .flatMap {
                val state = it.first
                // zip pairs the n-th advertising id with the n-th change value, and each pair
                // starts its own logIn call.
                Observables.zip(
                    advertisingRepository.observeAdvertisingId(),
                    advertisingRepository.observeAdvertisingIdChanges()
                ).flatMap { (advertisingId, advertisingIdChanges) ->
                    authRepository.logIn(state.loginForm, advertisingId, advertisingIdChanges)
                        .map {
                            postLoginInteractor.state.onNext(it.id)
                        }
                        .toObservable()
                        .map { Action.StatusUpdated }
                        .cast(Action::class.java)
                        .doOnError {
                            // The error is reported with the form's credentials before being
                            // turned into an action.
                            loginErrorInteractor.errorObserver.onNext(
                                it to LoginErrorForm(
                                    state.loginForm.email,
                                    state.loginForm.password
                                )
                            )
                        }
                        .onErrorReturn { Action.StatusUpdateFailed }
                }
                    .subscribeOn(scheduler)
            }

        effects.relay(actionSubject)
            .addTo(disposables)

        // distinctUntilChanged drops a repeated nextState, for example a second request made while
        // already Loading.
        status = program
            .map { it.first.nextState }
            .distinctUntilChanged()
            .shareReplay(disposables)
    }

    override fun clear() {
        // A disposed CompositeDisposable cannot be reused; it disposes anything added later, so
        // this instance cannot be restarted.
        disposables.dispose()
    }

    /**
     * View Commands describe side effects.
     * We use it to communicate with the outside world.
     */
    sealed class Cmd {
        object NoCmd : Cmd()
        object UpdateState : Cmd()
    }

    /**
     * Actions are inputs mapped to inner events.
     */
    sealed class Action {
        object StatusUpdated: Action()
        object StatusUpdateFailed: Action()
        class StatusUpdateRequested(val loginForm: LoginForm): Action()
    }
}
