/*
 * Runs the ride reference screen as a Nucleus state machine. View events from the subjects and the
 * adapter's item taps are merged into actions. The reducer turns each action into a new
 * RideReferenceState and a command, and `state` exposes the resulting states. Tags are requested
 * once when the object is built and again on each retry. Typed text filters the fetched list. A
 * submitted or tapped tag is checked against that list, and a valid one is passed to
 * SendRideTagCommand.
 */
package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import fr.melvania.domain.order.OrderRepository
import fr.melvania.domain.order.RideReferenceSelector
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RideReferenceInteractorImpl(
    orderCoordinator: OrderCoordinator,
    orderRepository: OrderRepository,
    rideReferenceAdapterInterface: RideReferenceAdapterInterface,
    companyId: String,
    showCompanyTagList: Boolean,
    requestOrderOnValidTag: Boolean,
    rideReferenceSelector: RideReferenceSelector,
    orderConfigurationInteractor: OrderConfigurationInteractor,
    tracker: RideReferenceTracker,
    dismissCallback: () -> Unit,
    mainScheduler: Scheduler
) : RideReferenceInteractor {

    /**
     * Progress of the tag fetch; Idle is only the initial value, since GetRideTags is dispatched
     * as soon as the nucleus subscribes to its merged source.
     */
    sealed class RequestState {
        object Idle : RequestState()
        object Loading : RequestState()
        object Success : RequestState()
        data class Failure(val error: Throwable) : RequestState()
    }

    /**
     * None of the view streams merged into the nucleus produce these actions; they reach the
     * reducer apart from those streams.
     */
    data class GetRideTagsSuccess(val rideTagList: List<String>) : InternalAction
    data class GetRideTagsError(val error: Throwable) : InternalAction
    object DoNothing: InternalAction
    data class RideTagValid(val validRideTag: String): InternalAction
    object RideTagError: InternalAction

    /**
     * Holds only the tracker subscription made in init.
     */
    private val compositeDisposable = CompositeDisposable()

    private val backClicks: Subject<Unit> = PublishSubject.create()
    private val userTypingSubject: Subject<String> = PublishSubject.create()
    private val rideTagSelectedSubject: Subject<String> = PublishSubject.create()
    private val getRideTagsSubject: Subject<Unit> = PublishSubject.create()

    private fun createInitialState(): RideReferenceInteractor.RideReferenceState {
        return RideReferenceInteractor.RideReferenceState(
            requestState = RequestState.Idle,
            displayedRideTags = emptyList(),
            referenceRideTagList = emptyList(),
            shouldDisplayList = false,
            rideTagState = RideReferenceInteractor.RideTagState.Idle
        )
    }

    // Maps each action to the next state and the command to launch
    private val reducer: Nucleus<RideReferenceInteractor.RideReferenceState>.(Pair<RideReferenceInteractor.RideReferenceState, Command>, Action) -> Pair<RideReferenceInteractor.RideReferenceState, Command> =
        { (state), action ->
            when (action) {
                is RideReferenceInteractor.GetRideTags -> {
                    // Previous tag lists stay in place while loading, so a retry does not blank
                    // them before the result arrives.
                    state.copy(requestState = RequestState.Loading) to GetRideTagsCommand(orderRepository, companyId)
                }
                is GetRideTagsSuccess -> {
                    // referenceRideTagList always keeps the full result for filtering and
                    // validation; with showCompanyTagList false and tags ["A", "B"],
                    // displayedRideTags is [] but referenceRideTagList is ["A", "B"].
                    val displayedRideTags = when(showCompanyTagList) {
                        true -> action.rideTagList
                        false -> emptyList()
                    }
                    state.copy(
                        requestState = RequestState.Success,
                        displayedRideTags = displayedRideTags,
                        referenceRideTagList = action.rideTagList,
                        shouldDisplayList = showCompanyTagList
                    ) to NoCommand
                }
                is GetRideTagsError -> {
                    state.copy(requestState = RequestState.Failure(action.error)) to NoCommand
                }
                is RideReferenceInteractor.UserTyping -> {
                    // Case-insensitive substring match: with tags ["Alpha", "Beta"], typing "al"
                    // displays ["Alpha"]; non-empty text also resets rideTagState to Idle,
                    // clearing a shown error.
                    if(action.text.isNotEmpty()) {
                        val rideTagState = RideReferenceInteractor.RideTagState.Idle
                        val displayedRideTags = state.referenceRideTagList.filter { rideTag ->
                            rideTag.contains(action.text, ignoreCase = true)
                        }
                        state.copy(displayedRideTags = displayedRideTags, rideTagState = rideTagState) to NoCommand
                    } else {
                        // Clearing the text restores the full reference list and leaves
                        // rideTagState as it was.
                        state.copy(displayedRideTags = state.referenceRideTagList) to NoCommand
                    }
                }
                is RideReferenceInteractor.SelectRideTag -> {
                    // State is unchanged here; the tag is checked against the fetched list by the
                    // command.
                    state to ValidateRideTagCommand(action.rideTag, state.referenceRideTagList)
                }
                is RideTagValid -> {
                    // The state is marked Valid before SendRideTagCommand runs;
                    // requestOrderOnValidTag is passed through to that command unchanged.
                    state.copy(rideTagState = RideReferenceInteractor.RideTagState.Valid) to
                            SendRideTagCommand(dismissCallback, rideReferenceSelector, orderConfigurationInteractor, action.validRideTag, requestOrderOnValidTag, mainScheduler)
                }
                is RideTagError -> {
                    // The error state is set only in hidden-list mode; when the list is shown, an
                    // invalid tag leaves the state unchanged.
                    if(!state.shouldDisplayList)
                        state.copy(rideTagState = RideReferenceInteractor.RideTagState.Error) to NoCommand
                    else
                        state to NoCommand
                }
                is RideReferenceInteractor.Back -> {
                    state to DismissCommand(dismissCallback, mainScheduler)
                }
                else -> state to NoCommand
            }
        }

    private val viewAttachedSubject: Subject<Unit> = PublishSubject.create()

    /**
     * The back-click subject is exposed as the detach stream, so a view detach feeds a Back action
     * and dismisses.
     */
    override fun onViewDetached(): Subject<Unit> = backClicks

    override fun clear() {
        nucleus.clear()
    }

    override fun onQuerySubmitted(): Subject<String> = rideTagSelectedSubject

    override fun onRetry(): Subject<Unit> = getRideTagsSubject

    override fun onQueryChanged(): Subject<String> = userTypingSubject

    override fun onViewAttached(): Subject<Unit> = viewAttachedSubject

    private val initialState = createInitialState()

    /**
     * Must stay below reducer and the subjects: Kotlin initializes properties in declaration
     * order, and those would still be null here if declared later.
     */
    private val nucleus = Nucleus(
        initialState,
        Observable.merge(
            onViewDetached().map { RideReferenceInteractor.Back },
            // Ride tags are requested once at start and again on each retry
            Observable.merge(Observable.just(Unit), onRetry()).map { RideReferenceInteractor.GetRideTags },
            onQueryChanged().map { RideReferenceInteractor.UserTyping(it) },
            Observable.merge(
                rideReferenceAdapterInterface.itemSelected.map { it.title },
                onQuerySubmitted()).map { RideReferenceInteractor.SelectRideTag(it) }
        ),
        reducer
    )

    private val stateObservable = nucleus.observeState()

    init {
        // Calls the tracker once for each emission of the view-attached subject.
        onViewAttached().subscribe({
            tracker.track()
        }).addTo(compositeDisposable)
    }

    override val state: Observable<RideReferenceInteractor.RideReferenceState> = stateObservable
}
