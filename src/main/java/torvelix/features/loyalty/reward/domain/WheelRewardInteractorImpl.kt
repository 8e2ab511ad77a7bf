/*
 * Turns the two click streams into external actions and feeds them to a Nucleus that starts from
 * the given wheel reward. For every action, the reducer returns the state it receives, so only the
 * chosen command varies. BookARide selects a command that navigates to ordering, and
 * SeeLoyaltyHome selects one that dismisses. Any other action, such as DoNothing, falls to
 * NoCommand.
 */
package torvelix.features.loyalty.reward.domain

import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.reward.WheelRewardCoordinator
import torvelix.features.loyalty.reward.domain.WheelRewardInteractor.State

class WheelRewardInteractorImpl(
        wheelReward: Loyalty.WheelReward,
        private val tracker: WheelRewardTracker,
        private val coordinator: WheelRewardCoordinator
) : WheelRewardInteractor {

    object BookARide : ExternalAction
    object SeeLoyaltyHome : ExternalAction
    object DoNothing : InternalAction

    /**
     * A PublishSubject passes clicks only to current subscribers, so clicks sent before the merged
     * stream is subscribed are dropped.
     */
    private val primaryActionClicks = PublishSubject.create<Unit>()
    private val secondaryActionClicks = PublishSubject.create<Unit>()

    override fun primaryActionClicks() = primaryActionClicks
    override fun secondaryActionClicks() = secondaryActionClicks

    private val externalActions = Observable.mergeArray(
            primaryActionClicks.map { BookARide },
            secondaryActionClicks.map { SeeLoyaltyHome }
                    .doOnNext { tracker.trackSeeMyPerksTap() }
    )

    private val nucleus = Nucleus(
            State(wheelReward),
            externalActions,
            { (state, _), action ->
                when (action) {
                    is BookARide -> state to BookRideCommand(coordinator)
                    is SeeLoyaltyHome -> state to GoBackToLoyaltyHomeCommand(coordinator)
                    else -> state to NoCommand
                }
            }
    )

    /**
     * Taken once at construction, so every read of state returns the same Observable instance.
     */
    private val stateObservable = nucleus.observeState()

    override fun clear() = nucleus.clear()

    override val state get() = stateObservable

}
