/*
 * Turns a message list and a visibility flag into a single view state, and turns tap events into
 * analytics calls and navigation. Flags pushed through setVisible and each emitted list are
 * combined into currentState. viewState adds view tracking on top of that and drops repeated
 * states. A loop on the main thread reads viewEvents and re-reads the state on each tap. Calling
 * clear cancels that loop and anything else launched in this scope.
 */
package torvelix.features.inappmessage.domain

import torvelix.features.inappmessage.InAppMessageCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class InAppMessageInteractorImpl(
    messages: Flow<List<Message>>,
    private val coordinator: InAppMessageCoordinator,
    tracker: InAppMessageTracker
) : InAppMessageInteractor, CoroutineScope {

    private val job = Job()
    /**
     * Everything launched here runs on the main dispatcher under job, so cancelling job in clear
     * stops it all together.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Rendezvous channel with no buffer: each send waits until the loop in init takes the event.
     */
    override val viewEvents: Channel<InAppMessageViewEvent> = Channel()
    /**
     * Holds only the latest flag, and a new collector gets it at once. Until setVisible is first
     * called, combine has nothing to pair, so no state is emitted.
     */
    private val visibility = ConflatedBroadcastChannel<Boolean>()
    /**
     * Emits whenever either source emits, using the latest value of each. For example, visible
     * true with [A, B] gives Visible(A), visible false gives Hidden, and visible true with an
     * empty list gives Hidden.
     */
    private val currentState: Flow<InAppMessageViewState> = combine(
        visibility.asFlow(),
        messages
    ) { visible, list ->
        if (visible && list.hasMessages()) {
            InAppMessageViewState.Visible(list[0])
        } else {
            InAppMessageViewState.Hidden
        }
    }
    override val viewState: Flow<InAppMessageViewState> = currentState
        .onEach {
            // Tracking sits before distinctUntilChanged, so a repeated Visible is tracked again
            // even though collectors never receive it. Each collector of viewState runs its own
            // chain, and so does its own tracking.
            if (it is InAppMessageViewState.Visible) tracker.trackView(it.message)
        }
        .distinctUntilChanged()

    init {
        // Runs until clear cancels the job; the for loop suspends between events.
        launch {
            for (event in viewEvents) {
                when (event) {
                    InAppMessageViewEvent.MessageClicked -> {
                        // Starts a fresh collection of the untracked state; suspends until
                        // visibility and messages have each emitted.
                        val state = currentState.first()
                        // A tap while the state is Hidden is dropped with no tracking or routing.
                        if (state is InAppMessageViewState.Visible) {
                            tracker.trackTap(state.message)
                            handleVisible(state)
                        }
                    }
                }
            }
        }
    }

    private fun handleVisible(visible: InAppMessageViewState.Visible) {
        // Tapping Unknown routes nowhere.
        when (visible.message) {
            is Message.WheelOnNextRide -> {
                coordinator.route(InAppMessageCoordinator.Router.Action.NavigateToLoyaltyProgram)
            }
            is Message.NeedToMigrate -> {
                coordinator.route(InAppMessageCoordinator.Router.Action.NavigateToMigration)
            }
            is Message.NeedToSettleDebt -> {
                coordinator.route(InAppMessageCoordinator.Router.Action.NavigateToSettleDebt)
            }
            is Message.Unknown -> Unit
        }
    }

    private fun List<Message>.hasMessages() = isNotEmpty()

    override fun setVisible(visible: Boolean) {
        // Replaces the held flag without waiting, so a slow collector sees only the newest value.
        visibility.offer(visible)
    }

    override fun clear() {
        // Leaves viewEvents and visibility open; it only stops the coroutines in this scope.
        job.cancel()
    }
}
