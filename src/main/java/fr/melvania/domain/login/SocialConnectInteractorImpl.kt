/*
 * Runs a social login as a small state machine: tokens from emailInput and flags from connectInput
 * become actions, which a reducer folds into a state and an optional command. Each UpdateState
 * command starts one login request per zipped advertising pair, and the result is fed back as an
 * action through actionSubject. status exposes only changes of nextState, and failures are also
 * pushed to loginFailures along with the migration flag. clear() disposes the request pipeline.
 */
package fr.melvania.domain.login

import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.data.common.exception.api.ApiBadRequestExceptionLegacy
import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.login.SocialConnectInteractor.LoginFailure
import fr.melvania.domain.login.SocialConnectInteractor.State
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SocialConnectInteractorImpl(
        advertisingRepository: AdvertisingRepository,
        authRepository: AuthRepository,
        private val postLoginInteractor: PostLoginInteractor,
        scheduler: Scheduler) : SocialConnectInteractor {

    private val tokenSubject: Subject<String> = PublishSubject.create()
    private val migrationSubject: Subject<Boolean> = PublishSubject.create()
    private val errorSubject: Subject<Pair<LoginFailure, Boolean>> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    sealed class Action {
        class StatusUpdateRequested(val facebookToken: String) : Action()
        class MigrationValueUpdated(val fromMigration: Boolean) : Action()
        object StatusUpdated : Action()
        object StatusUpdateFailed : Action()
    }

    sealed class Cmd {
        object NoCmd : Cmd()
        object UpdateState : Cmd()
    }

    /**
     * currentState holds the value nextState had before the latest transition, and nextState is
     * what status reports; facebookToken and fromMigration are the inputs the next login request
     * reads.
     */
    data class SocialLoginState(val currentState: State, val nextState: State, val facebookToken: String, val fromMigration: Boolean)

    private val actionSubject = PublishSubject.create<Action>()

    /**
     * These initializers read tokenSubject, migrationSubject and actionSubject, so those fields
     * must stay declared above this one.
     */
    private val actions: Observable<Action> = Observable.merge(
            emailInput.map { Action.StatusUpdateRequested(it) },
            actionSubject,
            connectInput.map { Action.MigrationValueUpdated(it) })


    /**
     * Example: from Idle/Idle, token "abc" gives current Idle, next Loading and UpdateState, and a
     * later StatusUpdated gives current Loading, next Success. Only StatusUpdateRequested yields a
     * command. MigrationValueUpdated leaves both states untouched.
     */
    private val reducer = BiFunction<Pair<SocialLoginState, Cmd>, Action, Pair<SocialLoginState, Cmd>> { previous, action ->
        val state = previous.first
        when (action) {
            is Action.StatusUpdateRequested -> Pair(state.copy(currentState = state.nextState, nextState = State.Loading, facebookToken = action.facebookToken), Cmd.UpdateState)
            is Action.StatusUpdated -> Pair(state.copy(currentState = state.nextState, nextState = State.Success), Cmd.NoCmd)
            is Action.MigrationValueUpdated -> Pair(state.copy(fromMigration = action.fromMigration), Cmd.NoCmd)
            is Action.StatusUpdateFailed -> Pair(state.copy(currentState = state.nextState, nextState = State.Failure), Cmd.NoCmd)
        }
    }

    override val status: Observable<State>

    init {
        val initialState = SocialLoginState(currentState = State.Idle, nextState = State.Idle, facebookToken = "", fromMigration = false)
        // scan emits the seed first, and its NoCmd keeps the filter below from starting a request
        // for it.
        val program = actions.scan(initialState to Cmd.NoCmd, reducer)

        // Only state changes that carry a command trigger the login request
        program
                .filter { (_, cmd) -> cmd != Cmd.NoCmd }
                .flatMap {
                    // The state is captured at request time, so a migration flag that changes
                    // afterwards does not affect how this request's failure is reported.
                    val (state) = it
                    // zip pairs the two streams' emissions one by one, and each pair makes its own
                    // loginWithProvider call.
                    Observables.zip(advertisingRepository.observeAdvertisingId(), advertisingRepository.observeAdvertisingIdChanges()).flatMap {
                        val (adId, gpsValue) = it
                        // doOnError runs before onErrorReturn, so the failure reaches
                        // loginFailures before it becomes StatusUpdateFailed. Because the error is
                        // swallowed, it never ends the outer stream, and later tokens can still
                        // start requests.
                        authRepository.loginWithProvider(state.facebookToken, adId, gpsValue)
                                .map { credentials -> postLoginInteractor.state.onNext(credentials.id) }
                                .toObservable()
                                .map { Action.StatusUpdated }
                                .cast(Action::class.java)
                                .doOnError { e -> handleError(e, state.fromMigration) }
                                .onErrorReturn { Action.StatusUpdateFailed }
                    }.subscribeOn(scheduler)
                }
                .relay(actionSubject)
                .addTo(disposables)

        // distinctUntilChanged drops repeats, such as the unchanged nextState left by a migration
        // update.
        status = program
                .map { it.first.nextState }
                .distinctUntilChanged()
                .shareReplay(disposables)
    }

    /**
     * Only ApiBadRequestExceptionLegacy with reason 1 maps to EMAIL_DUPLICATE_ERROR. Other reasons
     * and all other throwables become UNKNOWN_ERROR.
     */
    private fun handleError(e: Throwable, fromMigration: Boolean) {
        if (e is ApiBadRequestExceptionLegacy) {
            // reason 1 means the e-mail address is already in use
            if (e.reason == 1) {
                loginFailures.onNext(Pair(LoginFailure.EMAIL_DUPLICATE_ERROR, fromMigration))
            } else {
                loginFailures.onNext(Pair(LoginFailure.UNKNOWN_ERROR, fromMigration))
            }
        } else {
            loginFailures.onNext(Pair(LoginFailure.UNKNOWN_ERROR, fromMigration))
        }
    }


    /**
     * clear() empties the composite without disposing it, so anything added to it later still
     * runs.
     */
    override fun clear() {
        disposables.clear()
    }

    /**
     * The Boolean is the fromMigration value that was captured when the failed request started.
     */
    override val loginFailures: Subject<Pair<LoginFailure, Boolean>>
        get() = errorSubject

    override val emailInput: Subject<String>
        get() = tokenSubject

    override val connectInput: Subject<Boolean>
        get() = migrationSubject


}
