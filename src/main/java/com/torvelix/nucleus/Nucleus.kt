package com.torvelix.nucleus

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A state machine: from the first initial state, each action (external, or internal from a command
 * result) goes through the reducer, which gives the next state and the command to run. The states
 * are replayed to late subscribers; the results of the commands are fed back as actions.
 * It runs from construction until clear().
 */
class Nucleus<S : Any>(
    initialState: Observable<S>,
    externalActions: Observable<out Action>,
    reducer: Nucleus<S>.(Pair<S, Command>, Action) -> Pair<S, Command>
) {

    constructor(
        initialState: S,
        externalActions: Observable<out Action>,
        reducer: Nucleus<S>.(Pair<S, Command>, Action) -> Pair<S, Command>
    ) : this(Observable.just(initialState), externalActions, reducer)

    private val states = BehaviorSubject.create<S>()

    private val internalActions = PublishSubject.create<InternalAction>().toSerialized()

    private val disposable: Disposable = initialState.take(1)
        .flatMap { state ->
            Observable.merge(externalActions, internalActions)
                .scan(state to NoCommand as Command) { stateAndCommand, action -> reducer(stateAndCommand, action) }
        }
        .doOnNext { (state) -> states.onNext(state) }
        .filter { (_, command) -> command != NoCommand }
        .flatMapSingle { (_, command) -> command.execute() }
        .subscribe(internalActions::onNext, states::onError)

    fun observeState(): Observable<S> = states

    /**
     * Stops the reduction and the running commands; no state is emitted after this.
     */
    fun clear() {
        disposable.dispose()
    }
}
