/*
 * Turns a stream of view actions into a stream of password-form State. Each ConfirmNewPassword
 * starts a profileRepository password update on ioScheduler, saves the returned session token and
 * emits follow-up actions. Those actions are merged with the view actions, mapped to reducer
 * functions and folded by scan from initialState into successive states. The resulting stream is
 * shared through shareReplay with disposables, which clear() empties.
 */
package fr.melvania.domain.profile.interactor

import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.login.AuthRepository
import fr.melvania.domain.profile.ProfileRepository
import fr.melvania.domain.profile.UpdatePasswordException
import fr.melvania.domain.profile.model.UpdatePasswordForm
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class UpdatePasswordInteractorImpl(val viewActions: Observable<Action>,
                                   profileRepository: ProfileRepository,
                                   authRepository: AuthRepository,
                                   ioScheduler: Scheduler) : UpdatePasswordInteractor {
    /**
     * Passed to shareReplay for the state stream and cleared in clear().
     */
    private val disposables = CompositeDisposable()

    companion object {
        private val initialState = State("", "", "", fr.melvania.domain.profile.interactor.UpdateState.Idle)
    }

    /**
     * flatMap runs one request per confirmation, so overlapping confirmations proceed
     * independently and their result actions can interleave.
     */
    private val confirmPasswordEffect = viewActions.ofType(ConfirmNewPassword::class.java).flatMap {
        val updatePasswordForm = UpdatePasswordForm(oldPassword = it.password, newPassword = it.newPassword)
        profileRepository.updatePassword(updatePasswordForm).toV2Observable()
                .doOnNext { requestToken ->
                    authRepository.saveSessionToken(requestToken.token)
                }
                .map { PasswordUpdated }
                .cast(Action::class.java)
                .onErrorReturn {
                    // onErrorReturn turns a failure into a PasswordUpdateFailed action and ends
                    // only this inner request, so the outer stream keeps accepting actions.
                    PasswordUpdateFailed((it as UpdatePasswordException).errorType)
                }
                .startWith(UpdatingNewPassword)
                .subscribeOn(ioScheduler)
    }

    /**
     * ConfirmNewPassword also reaches the reducers directly through viewActions, where it falls
     * into the else branch and leaves the state unchanged.
     */
    private val mergedActions: Observable<Action> = viewActions
            .mergeWith(confirmPasswordEffect)

    private val reducers: Observable<(State) -> (State)> = mergedActions
            .map {
                createReducerForAction(it)
            }

    /**
     * scan emits initialState first; distinctUntilChanged then drops repeated states, such as the
     * identical one produced for ConfirmNewPassword.
     */
    private val stateObservable = reducers
            .scan(initialState) { state, reducer -> reducer(state) }
            .distinctUntilChanged()
            .shareReplay(disposables)

    // Editing a field resets any previous update result back to Idle.
    private fun createReducerForAction(action: Action) = when (action) {
        is UpdateOldPassword -> { state: State ->
            state.copy(oldPassword = action.password.orEmpty(), updateState = fr.melvania.domain.profile.interactor.UpdateState.Idle)
        }
        is UpdateNewPassword -> { state: State ->
            state.copy(newPassword = action.password.orEmpty(), updateState = fr.melvania.domain.profile.interactor.UpdateState.Idle)
        }
        is UpdatePasswordConfirmation -> { state: State ->
            state.copy(passwordConfirmation = action.password.orEmpty(), updateState = fr.melvania.domain.profile.interactor.UpdateState.Idle)
        }
        // A successful confirmation moves updateState from Idle to Loading (UpdatingNewPassword)
        // to Success (PasswordUpdated), while the typed field values stay as they were.
        UpdatingNewPassword -> { state: fr.melvania.domain.profile.interactor.State ->
            state.copy(updateState = fr.melvania.domain.profile.interactor.UpdateState.Loading)
        }
        PasswordUpdated -> { state: fr.melvania.domain.profile.interactor.State ->
            state.copy(updateState = fr.melvania.domain.profile.interactor.UpdateState.Success)
        }
        is PasswordUpdateFailed -> { state: fr.melvania.domain.profile.interactor.State ->
            state.copy(updateState = fr.melvania.domain.profile.interactor.UpdateState.Error(action.error))
        }
        else -> { state: fr.melvania.domain.profile.interactor.State ->
            state
        }
    }

    override fun clear() {
        disposables.clear()
    }

    override val state: Observable<State>
        get() = stateObservable
}
