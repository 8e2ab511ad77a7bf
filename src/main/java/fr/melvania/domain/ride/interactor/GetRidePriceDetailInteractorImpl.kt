/*
 * Fetches the price detail of one fixed ride and exposes the request progress as a RequestState
 * stream backed by a behavior subject. fetchIfNeeded starts a fetch only when the current state is
 * Unknown or Error, so repeated calls neither duplicate a request in flight nor refetch after
 * Success.
 */
package fr.melvania.domain.ride.interactor

import com.melvania.core.swipr2.SwiprInteractor

import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.model.Ride

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Implementation of the [GetRidePriceDetailInteractor].
 */
class GetRidePriceDetailInteractorImpl(
    private val rideRepository: RideRepository,
    private val ride: Ride,
    private val executionThread: Scheduler,
    postExecutionThread: Scheduler
) : SwiprInteractor<RequestState>(executionThread, postExecutionThread), GetRidePriceDetailInteractor {

    /**
     * Starting at Unknown lets the first fetchIfNeeded call fetch, and new subscribers get the
     * latest state at once.
     */
    private val stateSubject = BehaviorSubject.createDefault<RequestState>(RequestState.Unknown)

    private fun fetchPriceDetail() {
        stateSubject.onNext(RequestState.Loading)
        setDisposable(RxJavaInterop.toV2Observable(rideRepository.getRidePriceDetail(ride.id))
            .subscribeOn(executionThread)
            .subscribe(
                {
                    stateSubject.onNext(RequestState.Success(it))
                },
                { error ->
                    stateSubject.onNext(RequestState.Error(error))
                }
            ))
    }

    /**
     * Returns true when a fetch was started, and false while Loading or after Success.
     */
    override fun fetchIfNeeded() =
        when {
            stateSubject.hasValue() && (stateSubject.value is RequestState.Error || stateSubject.value is RequestState.Unknown) -> fetchPriceDetail().let { true }
            else -> false
        }

    public override fun buildObservable(): Observable<RequestState> = stateSubject
}
