/*
 * Runs the coins-details screen as a Nucleus state machine that starts from the given Loyalty.
 * Each leaveCoinsDetails emission becomes a LeaveCoinsRequested action. The reducer answers it by
 * keeping the state and issuing LeaveLCoinsDetailsCommand, which dismisses through the
 * coordinator. Each viewAttached emission is reported to the tracker by a separate subscription.
 * clear stops both the nucleus and that subscription.
 */
package torvelix.features.loyalty.coins.domain

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import torvelix.features.loyalty.coins.CoinsDetailsCoordinator
import torvelix.features.loyalty.domain.Loyalty

class CoinsDetailsInteractorImpl(loyalty: Loyalty,
								 private val coordinator: CoinsDetailsCoordinator,
								 private val tracker: CoinsDetailsTracker,
								 private val mainScheduler: Scheduler
) : CoinsDetailsInteractor {

	private val leaveCoinsDetailsSubject: PublishSubject<Unit> = PublishSubject.create()
	private val viewAttachedSubject: PublishSubject<Unit> = PublishSubject.create()

	private val state = CoinsDetailsInteractor.State(loyalty)

	// Maps each action to the next state and the command to run
	private val reducer: Nucleus<CoinsDetailsInteractor.State>.(Pair<CoinsDetailsInteractor.State, Command>, Action) -> Pair<CoinsDetailsInteractor.State, Command> = { (currentState, _), action ->

		when (action) {

			is LeaveCoinsRequested -> currentState to LeaveLCoinsDetailsCommand(coordinator, mainScheduler)
			is UpdateLoyaltyPerks -> currentState.copy(loyalty = action.loyalty) to NoCommand
			else -> currentState to NoCommand
		}
	}

	private val nucleus = Nucleus(state,
			leaveCoinsDetailsSubject.map { LeaveCoinsRequested as ExternalAction },
			reducer
	)

	/**
	 * Built once, so every getState caller receives the same stream.
	 */
	private val stateObservable: Observable<CoinsDetailsInteractor.State> = nucleus.observeState()

	/**
	 * Subscribed at construction, so attachments are tracked whether or not anything observes
	 * state; disposed in clear.
	 */
	private val attachedDisposable: Disposable = viewAttachedSubject.subscribe({ tracker.trackCoinsDetails() })

	override fun clear() {

		nucleus.clear()
		attachedDisposable.dispose()
	}

	override fun leaveCoinsDetails(): PublishSubject<Unit> = leaveCoinsDetailsSubject

	override fun viewAttached(): PublishSubject<Unit> = viewAttachedSubject

	override fun getState(): Observable<CoinsDetailsInteractor.State> = stateObservable

	object LeaveCoinsRequested : ExternalAction

	data class UpdateLoyaltyPerks(val loyalty: Loyalty) : ExternalAction
}
