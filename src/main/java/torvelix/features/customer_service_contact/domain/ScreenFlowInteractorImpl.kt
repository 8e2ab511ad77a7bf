/*
 * Runs the customer service flow as a stack of screens driven by a Nucleus state machine.
 * Selections and back events pushed into the two subjects are merged into external actions. The
 * reducer applies them to the stack, and the resulting state is published through state. Choosing
 * a reason with no sub-screen, or going back from the first screen, yields a command that calls
 * the coordinator.
 */
package torvelix.features.customer_service_contact.domain

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

import torvelix.features.customer_service_contact.data.CustomerServiceFlow
import torvelix.features.customer_service_contact.domain.ScreenFlowOutputs.State

class ScreenFlowInteractorImpl(
        flow: CustomerServiceFlow,

        private val coordinator: ScreenFlowCoordinator
) : ScreenFlowOutputs, ScreenFlowInputs, ScreenFlowInteractor {

    private val selectSubject = PublishSubject.create<ScreenFlowInputs.Index>()
    private val backSubject = PublishSubject.create<Unit>()

    /**
     * Uses only the previous state, ignoring the nucleus and the previous command; every branch
     * returns NoCommand unless a coordinator call is due.
     */
    private val reducer: (Nucleus<State>, Pair<State, Command>, Action) -> Pair<State, Command> = { _, (state), action ->
        when (action) {
            is Select -> {
                // Looks up the reason on the top screen; an index that is negative or too large
                // gives null, so index 3 on a three-reason screen leaves the state unchanged.
                val selectedReason = state.screens.last().reasons.getOrNull(action.index.value)
                when {
                    selectedReason != null -> {
                        when (val maybeNewScreen = selectedReason.screen) {
                            // A reason without a sub-screen opens mail and keeps the stack as it
                            // is.
                            null -> Pair(state, OpenMailCommand(selectedReason, coordinator))
                            else -> {
                                // Otherwise the sub-screen is pushed and becomes the new top.
                                Pair(state.copy(screens = state.screens + maybeNewScreen), NoCommand)
                            }
                        }
                    }
                    else -> Pair(state, NoCommand)
                }
            }
            Back -> {
                // remove last screen, or finish the flow if last screen is first screen
                val drop = if (state.screens.size > 1) state.screens.dropLast(1) else null
                // For example, stack [A, B] becomes [A] with NoCommand, while stack [A] is kept
                // and ExitCommand is issued.
                Pair(drop?.let{ state.copy(screens = it) } ?: state, drop?.let { NoCommand } ?: ExitCommand(coordinator))
            }
            else -> Pair(state, NoCommand)
        }
    }
    /**
     * The root screen seeds the stack, and Back never drops it, so last() in the reducer never
     * throws.
     */
    private val initialState = ScreenFlowOutputs.State(listOf(flow.screen))

    private val externalActions: Observable<ExternalAction> = let {
        val selects = selectSubject.map { Select(it) as ExternalAction }
        val backs = backSubject.map { Back as ExternalAction }
        Observable.merge(selects, backs)
    }

    private val nucleus = Nucleus(initialState, externalActions, reducer)

    override val selectInput: Observer<ScreenFlowInputs.Index>
        get() = selectSubject
    override val backInput: Observer<Unit>
        get() = backSubject
    override val state: Observable<ScreenFlowOutputs.State> = nucleus.observeState()

    override fun clear() {
        nucleus.clear()
    }

    private object Back : ExternalAction
    private data class Select(val index: ScreenFlowInputs.Index) : ExternalAction
    /**
     * Public so commands can return it as their result once their side effect has run.
     */
    object IgnoreThisAction : InternalAction
}
