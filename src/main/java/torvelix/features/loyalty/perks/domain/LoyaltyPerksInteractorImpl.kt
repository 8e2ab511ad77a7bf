/*
 * Builds the perks screen state from the home screen's loyalty results and turns leave requests
 * into a dismiss. Successful home loyalty results feed both the Nucleus state source and
 * UpdateLoyaltyPerks actions. Leave requests become LeavePerksRequested, and the reducer maps that
 * action to LeaveLoyaltyPerksCommand. A view attachment separately triggers a screen-tracking
 * call. clear must be called to release the Nucleus and the tracking subscription.
 */
package torvelix.features.loyalty.perks.domain

import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor
import torvelix.features.loyalty.perks.LoyaltyPerksCoordinator
import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractor.State

class LoyaltyPerksInteractorImpl(
    homeLoyaltyInteractor: HomeLoyaltyInteractor,
    private val tracker: LoyaltyPerksTracker,
    private val coordinator: LoyaltyPerksCoordinator
) : LoyaltyPerksInteractor {

    //
    // LoyaltyPerkInputs
    //

    private val leavePerksRequests = PublishSubject.create<Unit>()

    /**
     * PublishSubjects keep no past events, so any emission made before a subscriber exists is
     * dropped.
     */
    private val viewAttachedRequests = PublishSubject.create<Unit>()

    override fun viewAttached(): PublishSubject<Unit> {
        return viewAttachedRequests
    }

    override fun leavePerks(): PublishSubject<Unit> {
        return leavePerksRequests
    }

    //
    // Nucleus
    //

    object LeavePerksRequested : ExternalAction

    data class UpdateLoyaltyPerks(val loyalty: Loyalty) : ExternalAction

    // Loyalty of every successful request of the home screen
    private val loyaltyStatus: Observable<Loyalty> = homeLoyaltyInteractor.state
        .map { it.loyaltyRequestState }
        .filter { it is HomeLoyaltyInteractor.LoyaltyRequestState.Success }
        .cast(HomeLoyaltyInteractor.LoyaltyRequestState.Success::class.java)
        .map { it.loyalty }

    private val nucleus = Nucleus<State>(
        loyaltyStatus.map { State(loyalty = it) },
        Observable.mergeArray(
            loyaltyStatus.map { UpdateLoyaltyPerks(it) },
            leavePerksRequests.map { LeavePerksRequested }
        ),
        { (state, _), action ->
            when (action) {
                is UpdateLoyaltyPerks -> {
                    // A new loyalty replaces the value held in state, and no command runs.
                    state.copy(loyalty = action.loyalty) to NoCommand
                }
                LeavePerksRequested -> {
                    // The state stays unchanged, and the command dismisses through the
                    // coordinator.
                    state to LeaveLoyaltyPerksCommand(coordinator)
                }
                else -> {
                    state to NoCommand
                }
            }
        }
    )

    private val states = nucleus.observeState()

    override fun clear() {
        nucleus.clear()
        viewAttachedSubscription.dispose()
    }

    /**
     * Declared after viewAttachedRequests, so that subject is already initialized when this
     * subscription is made during construction.
     */
    private val viewAttachedSubscription = viewAttached().subscribe {
        tracker.trackLoyaltyPerks()
    }

    override fun getState(): Observable<State> {
        return states
    }
}
