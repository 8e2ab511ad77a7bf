/*
 * Runs the linking of a Facebook login to an existing account as a small state machine. Credential
 * pairs pushed into linkingObserver become request actions. Result actions come back through
 * actionSubject, and both feed one scan that pairs each state with a command. Only request
 * commands start the linking call, whose outcome returns as a new action, while status exposes the
 * distinct nextState values. The constructor wires everything, so clear() ends the work.
 */
package fr.melvania.domain.login

import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.identity.model.FacebookLinkingForm
import fr.melvania.domain.identity.model.LoginErrorForm
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class FacebookLinkingInteractorImpl(
    private val postLoginInteractor: PostLoginInteractor,
    private val loginErrorInteractor: LoginErrorInteractor,
    facebookInteractor: FacebookInteractor,
    private val authRepository: AuthRepository,
    advertisingRepository: AdvertisingRepository,
    private val scheduler: Scheduler
) : FacebookLinkingInteractor {

    /**
     * Holds the effect loop subscription and the shared status stream; clear() disposes both
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * The email is read from facebookInteractor once, at construction.
     */
    private val facebookEmail: Observable<String> = Observable.just(facebookInteractor.email)

    /**
     * Receives (email, password) pairs from the caller through linkingObserver.
     */
    private val credentialsSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    /**
     * Receives StatusUpdated or StatusUpdateFailed from the effect chain, closing the loop back
     * into the scan.
     */
    private val actionSubject: PublishSubject<Action> = PublishSubject.create()
    private val actions: Observable<Action>

    override val status: Observable<FacebookLinkingInteractor.State>


    init {
        // Each credential pair becomes a request holding the access token read at that moment.
        // Effect results from actionSubject are merged into the same stream.
        actions = linkingObserver
            .map<Action> { information ->
                Action.StatusUpdateRequested(
                    FacebookLinkingForm(
                        email = information.first,
                        password = information.second,
                        facebookToken = facebookInteractor.accessToken
                    )
                )
            }
            .mergeWith(actionSubject)
            .doOnError { Timber.d(it) }

        // Seed of the scan, which emits it first, so status starts with Idle.
        val state = FacebookLinkingState(
            currentState = FacebookLinkingInteractor.State.Idle,
            nextState = FacebookLinkingInteractor.State.Idle,
            facebookLinkingForm = FacebookLinkingForm("", "", "")
        )

        // Each action shifts nextState into currentState. For example, a request from (Idle, Idle)
        // gives (Idle, Loading), and a success then gives (Loading, Success).
        val transitions = actions
            // Evolve state
            .scan(state to Cmd.NoCmd as Cmd,
                { (prevState), action ->
                    val newState = when (action) {
                        is Action.StatusUpdateRequested -> prevState.copy(
                            currentState = prevState.nextState,
                            nextState = FacebookLinkingInteractor.State.Loading,
                            facebookLinkingForm = action.facebookLinkingForm
                        )
                        is Action.StatusUpdated -> prevState.copy(
                            currentState = prevState.nextState,
                            nextState = FacebookLinkingInteractor.State.Success
                        )
                        is Action.StatusUpdateFailed -> prevState.copy(
                            currentState = prevState.nextState,
                            nextState = FacebookLinkingInteractor.State.Failure
                        )
                    }
                    // Only a request produces UpdateState; every result action yields NoCmd, so
                    // results never start another call.
                    val newCommand = when (action) {
                        is Action.StatusUpdateRequested -> Cmd.UpdateState
                        else -> Cmd.NoCmd
                    }
                    newState to newCommand
                })

        // Map transitions into actions
        val effects = transitions
            // Filter no cmd
            .filter { it.second != Cmd.NoCmd }
            // Listen to Commands
            .flatMap { (state, _) ->
                Observables
                    .zip(
                        advertisingRepository.observeAdvertisingId(),
                        advertisingRepository.observeAdvertisingIdChanges()
                    )
                    .flatMap { (advertisingId: String, advertisingIdChanges: String) ->
                        authRepository.linkFacebookAccount(
                            form = state.facebookLinkingForm,
                            clientId = advertisingId,
                            clientSecret = advertisingIdChanges
                        )
                            .map { postLoginInteractor.state.onNext(it.id) }
                            .toObservable()
                            .map { Action.StatusUpdated }
                            .cast(Action::class.java)
                            .doOnError {
                                // The error and the form that failed are handed to the error
                                // interactor before the error is turned into StatusUpdateFailed.
                                // That keeps the stream alive for later attempts.
                                loginErrorInteractor.errorObserver.onNext(
                                    it to LoginErrorForm(
                                        email = state.facebookLinkingForm.email,
                                        password = state.facebookLinkingForm.password,
                                        facebookToken = state.facebookLinkingForm.facebookToken
                                    )
                                )
                            }
                            .onErrorReturn { Action.StatusUpdateFailed }
                    }
                    .subscribeOn(scheduler)
            }
        // Effect results are given to actionSubject, which actions merges in, and the subscription
        // is kept for clear().
        effects.relay(actionSubject).addTo(disposables)

        // Only nextState changes reach subscribers. The seed's Idle appears once, and a request
        // after Failure emits Loading again.
        status = transitions
            .map { it.first.nextState }
            .distinctUntilChanged()
            .shareReplay(disposables)
    }

    override val linkingResult: Observable<String> get() = facebookEmail

    override fun clear() = disposables.dispose()

    override val linkingObserver: PublishSubject<Pair<String, String>> get() =
        credentialsSubject

    // region Transition

    sealed class Cmd {
        object UpdateState : Cmd()
        object NoCmd : Cmd()
    }

    data class FacebookLinkingState(
        val currentState: FacebookLinkingInteractor.State,
        val nextState: FacebookLinkingInteractor.State,
        val facebookLinkingForm: FacebookLinkingForm
    )

    sealed class Action {
        class StatusUpdateRequested(val facebookLinkingForm: FacebookLinkingForm) : Action()
        object StatusUpdated : Action()
        object StatusUpdateFailed : Action()
    }
}
