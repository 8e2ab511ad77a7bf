/*
 * Base for Concur request interactors: each value on request sets status to Loading, then runs
 * fetchConcur on the scheduler and sets Success or Failure.
 */
package fr.melvania.domain.services.concur

import com.torvelix.pratik.rx.relay
import fr.melvania.domain.services.Services
import fr.melvania.domain.services.concur.ConcurRequestInteractor.State
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class ConcurRequestInteractorImpl<T>(
    concurInteractor: ConcurInteractor,
    scheduler: Scheduler
) : ConcurRequestInteractor<T> {

    override val request: Subject<T> = PublishSubject.create()

    /**
     * Replays the latest state to new subscribers, starting from Idle.
     */
    override val status: Subject<State> =
        BehaviorSubject.createDefault<State>(State.Idle)

    private val disposables = CompositeDisposable()

    init {
        // Subscribed before the fetch pipeline, so each request's Loading is emitted first.
        request.map { State.Loading as State }.relay(status).addTo(disposables)
        request.flatMapSingle { t ->
            fetchConcur(t)
                .doOnSuccess {
                    concurInteractor.statusObserver.onNext(it)
                }
                .map<State> { State.Success }
                .onErrorReturn { State.Failure(it) }
                .subscribeOn(scheduler)
        }
            .relay(status)
            .addTo(disposables)
    }

    override fun destroy() = disposables.clear()

    abstract fun fetchConcur(param: T): Single<Services.Concur>
}
