/*
 * Drives a Nucleus whose states are strings through a reducer. The reducer maps the current state
 * and an action to a new state plus a command. An external Load moves to "loading" and runs
 * LoadCommand, whose Single emits Loaded(42), which is fed back and reduced to "loaded 42 after
 * loading". The tests check the order of emitted states, replay of the latest state to late
 * subscribers, and that clear() stops further actions.
 */
package com.torvelix.nucleus

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class NucleusTest {

    private object Load : ExternalAction
    private data class Loaded(val value: Int) : InternalAction

    private class LoadCommand(private val value: Int) : Command {
        /**
         * Counts executions, so the tests can prove the command ran exactly once.
         */
        var runs = 0
        override fun execute(): Single<InternalAction> = Single.fromCallable { runs++; Loaded(value) }
    }

    private val actions = PublishSubject.create<ExternalAction>()
    private val command = LoadCommand(42)

    /**
     * The reducer keeps only the first element of its pair and ignores the second.
     */
    private fun nucleus(initialState: Observable<String>) = Nucleus<String>(initialState, actions) { (state, _), action ->
        when (action) {
            Load -> "loading" to command
            is Loaded -> "loaded ${action.value} after $state" to NoCommand
            else -> state to NoCommand
        }
    }

    @Test
    fun reducesActionsRunsCommandsAndFeedsTheirResultsBack() {
        // The initial source emits two values, but only "idle" is expected to become a state.
        val states = nucleus(Observable.just("idle", "ignored")).observeState().test()

        actions.onNext(Load)

        states.assertValues("idle", "loading", "loaded 42 after loading")
        assertEquals(1, command.runs)
    }

    @Test
    fun replaysTheLatestStateAndStopsOnClear() {
        val nucleus = nucleus(Observable.just("idle"))
        actions.onNext(Load)

        // A subscriber arriving after the load receives only the latest state.
        nucleus.observeState().test().assertValue("loaded 42 after loading")

        nucleus.clear()
        actions.onNext(Load)
        nucleus.observeState().test().assertValue("loaded 42 after loading")
        // After clear(), the second Load changes nothing and does not run the command again.
        assertEquals(1, command.runs)
    }
}
