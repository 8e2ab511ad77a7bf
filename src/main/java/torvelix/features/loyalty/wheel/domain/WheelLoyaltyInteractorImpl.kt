/*
 * Runs the loyalty wheel screen as a Nucleus state machine fed by four input subjects and the home
 * loyalty stream. Loaded home loyalty seeds and refreshes the state, while leave, spin and
 * animation-end inputs become actions. The reducer turns each action into a new State plus a
 * Command. A stored purchase success is acted on only once the wheel animation ends.
 */
package torvelix.features.loyalty.wheel.domain

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.domain.PurchaseWheelResponse
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor
import torvelix.features.loyalty.wheel.WheelLoyaltyCoordinator
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractor.PurchaseRequestState

class WheelLoyaltyInteractorImpl(
        homeLoyaltyInteractor: HomeLoyaltyInteractor,
        loyaltyRepository: LoyaltyRepository,
        wheelLoyaltyCoordinator: WheelLoyaltyCoordinator,
        tracker: WheelLoyaltyTracker
) : WheelLoyaltyInteractor {

    private val leaveWheelSubject = PublishSubject.create<Unit>()
    private val purchaseSubject = PublishSubject.create<Unit>()
    private val animationEndedSubject = PublishSubject.create<Unit>()
    private val viewAttachedSubject = PublishSubject.create<Unit>()

    /**
     * Keeps only Success home states, so loading or failed home data never reaches the wheel, and
     * each later Success refreshes it again.
     */
    private val loyalty = homeLoyaltyInteractor.state.map { it.loyaltyRequestState }
            .filter { it is HomeLoyaltyInteractor.LoyaltyRequestState.Success }
            .cast(HomeLoyaltyInteractor.LoyaltyRequestState.Success::class.java)
            .map { it.loyalty }

    /**
     * Each spinClicked emission records a spin tap, then becomes a Purchase action.
     */
    private val externalActions = Observable.mergeArray<ExternalAction>(
            loyalty.map { UpdateWheelRewards(it) },
            leaveWheelSubject.map { LeaveWheelRequested },
            spinClicked.map { Purchase }.doOnNext { tracker.trackSpinTheWheelTap() },
            animationEndedSubject.map { WheelAnimationEnded }
    )

    private val initialState =
            loyalty.map {
                WheelLoyaltyInteractor.State(
                        loyalty = it,
                        purchaseRequestState = PurchaseRequestState.Idle)
            }

    private val reducer = { _: Nucleus<WheelLoyaltyInteractor.State>, (state, _): Pair<WheelLoyaltyInteractor.State, Command>, action: Action ->
        when (action) {
            is UpdateWheelRewards -> state.copy(loyalty = action.loyalty) to NoCommand
            LeaveWheelRequested -> state to LeaveWheelLoyaltyCommand(wheelLoyaltyCoordinator)
            // Loading is set before the purchase command runs, so the view can show progress while
            // the request is pending.
            Purchase -> state.copy(purchaseRequestState = PurchaseRequestState.Loading) to PurchaseWheelCommand(loyaltyRepository)
            is PurchaseSucceed -> state.copy(purchaseRequestState = PurchaseRequestState.Success(action.purchaseWheelResponse)) to NoCommand
            is PurchaseFailed -> state.copy(purchaseRequestState = PurchaseRequestState.Failure) to NoCommand
            // Navigation needs both the animation end and a successful purchase: ending while
            // Loading or after Failure yields NoCommand, so the screen stays put.
            WheelAnimationEnded -> {
                if (state.purchaseRequestState is PurchaseRequestState.Success) 
                    state to NavigateToRewardDetailsCommand(homeLoyaltyInteractor, wheelLoyaltyCoordinator, (state.purchaseRequestState as PurchaseRequestState.Success).purchaseWheelResponse)
                else state to NoCommand
            }
            else -> state to NoCommand
        }
    }

    private val nucleus = Nucleus(initialState, externalActions, reducer)

    override val state = nucleus.observeState()

    /**
     * Subscribed in the constructor so viewAttached emissions are tracked from creation until
     * clear().
     */
    private val viewAttachedDisposable = viewAttached.subscribe { tracker.trackWheel() }

    /**
     * After this, viewAttached emissions are no longer tracked.
     */
    override fun clear() {
        // The state machine is cleared before tracking stops, but the input subjects are not
        // completed and can still receive values.
        nucleus.clear()
        viewAttachedDisposable.dispose()
    }

    /**
     * Unlike the other inputs, this is a plain function rather than an override, and it hands out
     * the subject that leave taps are pushed into.
     */
    fun leaveClicked() = leaveWheelSubject

    /**
     * Each getter returns the same subject instance, so every caller feeds the one stream merged
     * into externalActions.
     */
    override val spinClicked get() = purchaseSubject

    override val viewAttached get() = viewAttachedSubject

    override val animationEnded get() = animationEndedSubject

    data class UpdateWheelRewards(val loyalty: Loyalty) : ExternalAction

    object LeaveWheelRequested : ExternalAction

    object Purchase : ExternalAction

    object WheelAnimationEnded : ExternalAction

    /**
     * No reducer branch matches this, so it falls to the else case and leaves the state unchanged
     * with NoCommand.
     */
    object DoNothing : InternalAction

    data class PurchaseSucceed(val purchaseWheelResponse: PurchaseWheelResponse) : InternalAction

    /**
     * The throwable is private and unused by the reducer, which records only Failure.
     */
    data class PurchaseFailed(private val throwable: Throwable) : InternalAction
}
