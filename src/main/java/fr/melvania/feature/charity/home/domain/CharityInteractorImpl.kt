/*
 * Drives the charity screen through a Nucleus state machine. External actions arrive on the
 * actions subject, together with a LoadCharities action emitted up front, and the reducer turns
 * each action into a new CharityState and a Command. Commands such as CharityLoader and
 * UpdateCharityStatus return internal actions, for example UpdateAvailableCharities or
 * FailToUpdateCharityStatus, which this same reducer handles. The initial state is built from the
 * first user emission. A separate subscription resets the deep link interactor when a charity
 * route deep link succeeds, and clear disposes of both that subscription and the nucleus.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.deeplink2.charity.CharityRoute
import fr.melvania.domain.profile.ProfileRepository
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.charity.CharityTracker
import fr.melvania.feature.charity.home.data.CharityRepository

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CharityInteractorImpl(
    private val charityRepository: CharityRepository,
    private val profileRepository: ProfileRepository,
    private val userInteractor: UserInteractor,
    private val charityTracker: CharityTracker,
    private val deepLinkInteractor: DeepLinkInteractor
) : CharityInteractor {

    /**
     * Callers push external actions here; because this is a PublishSubject, actions sent before
     * anything subscribes are not replayed.
     */
    override val actions = PublishSubject.create<ExternalAction>()

    /**
     * LoadCharities is merged in so that a load starts as soon as the stream is subscribed,
     * without any caller sending it.
     */
    private val actionStream = Observable.merge(actions, Observable.just<ExternalAction>(LoadCharities))

    /**
     * Only the current state is taken from the state/command pair, and the nucleus argument is
     * ignored; each branch returns the next state paired with a command, or NoCommand when no work
     * is needed.
     */
    private val reducer = { _: Nucleus<CharityState>, (state): Pair<CharityState, Command>, action: Action ->
        when {
            // Marks the list as loading and gives CharityLoader the repository it fetches from.
            action === LoadCharities -> state.copy(charities = CharitiesStatus.Loading) to CharityLoader(charityRepository)

            action is UpdateAvailableCharities -> state.copy(charities = CharitiesStatus.Success(action.charities)) to NoCommand

            // Every load failure maps to UNKNOWN, the only CharityError value.
            action === FailLoadingCharities -> {
                state.copy(charities = CharitiesStatus.Failure(CharityError.UNKNOWN)) to NoCommand
            }

            // Confirms the update: the flag takes the value the action reports, and activation is
            // marked as succeeded.
            action is ChangeCharityStatus -> {
                state.copy(
                    isCharityEnabled = action.isEnabled,
                    activationStatus = ActivationStatus.Success
                ) to NoCommand
            }

            // isCharityEnabled is reverted to the value it had before the update began.
            action is FailToUpdateCharityStatus -> {
                // For example, toggling from false sets the flag to true optimistically, so on
                // failure it is negated back to false.
                state.copy(
                    isCharityEnabled = !state.isCharityEnabled,
                    activationStatus = ActivationStatus.Failure
                ) to NoCommand
            }

            // The request is ignored while charities are loading, or when the flag already has the
            // requested value, so no redundant update is sent; otherwise the flag is set
            // optimistically and the update command is issued.
            action is EnableCharityAction -> {
                when {
                    state.charities === CharitiesStatus.Loading ->
                        state to NoCommand

                    state.isCharityEnabled === action.enabled ->
                        state to NoCommand

                    else -> state.copy(
                        isCharityEnabled = action.enabled,
                        activationStatus = ActivationStatus.Loading
                    ) to UpdateCharityStatus(
                        profileRepository = profileRepository,
                        userInteractor = userInteractor,
                        newCharityStatus = action.enabled,
                        charityTracker = charityTracker
                    )
                }
            }

            // Unlike EnableCharityAction, there is no same-value check here. Both the new state
            // and the command use the negation of the flag as it was before the action, so false
            // becomes true and the command requests true.
            action is ToggleCharityAction -> {
                when {
                    state.charities === CharitiesStatus.Loading ->
                        state to NoCommand

                    else -> state.copy(
                        isCharityEnabled = !state.isCharityEnabled,
                        activationStatus = ActivationStatus.Loading
                    ) to UpdateCharityStatus(
                        profileRepository = profileRepository,
                        userInteractor = userInteractor,
                        newCharityStatus = !state.isCharityEnabled,
                        charityTracker = charityTracker
                    )
                }
            }

            else -> state to NoCommand
        }
    }

    /**
     * The enabled flag defaults to false when the user has no charity setup; if observeUser
     * completes empty, firstOrError emits an error instead of a state.
     */
    private val nucleus = Nucleus(
        initialState = userInteractor.observeUser().firstOrError()
            .map { user ->
                CharityState(
                    isCharityEnabled = user.charitySetup?.isEnabled ?: false,
                    activationStatus = ActivationStatus.Idle,
                    charities = CharitiesStatus.Idle
                )
            }
            .toObservable(),
        externalActions = actionStream,
        reducer = reducer
    )

    override val state: Observable<CharityState> = nucleus.observeState()

    /**
     * Subscribed at construction: each distinct successful deep link state for CharityRoute
     * triggers reset, and the disposable is kept so that clear can release it.
     */
    private val deepLinkDisposable = deepLinkInteractor.state
        .distinctUntilChanged()
        .filter { it.isStateForDeepLinkRoute(CharityRoute::class.java) && it is DeepLinkState.Success }
        .subscribe { deepLinkInteractor.reset() }

    /**
     * Call this when the interactor is no longer needed; otherwise the deep link subscription
     * stays active.
     */
    override fun clear() {
        deepLinkDisposable.dispose()
        nucleus.clear()
    }
}
