/*
 * Supplies pages of past rides. When the paging base class returns a next-page URL from getUrl,
 * that URL is fetched; otherwise the first page comes from pastRides, and the RxJava 1 result is
 * converted to RxJava 2.
 */
package fr.melvania.domain.ride.interactor

import fr.melvania.domain.common.interactor.PaginatedInteractorImpl
import fr.melvania.domain.common.model.PaginatedList
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.model.Ride

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Interactor to get a list of old rides paginated.
 */
class GetPastRidesInteractorImpl(
        private val rideRepository: RideRepository,
        executionThread: Scheduler,
        postExecutionThread: Scheduler
) : PaginatedInteractorImpl<Ride>(executionThread, postExecutionThread), GetPastRidesInteractor {

    override fun buildObservable(): Observable<PaginatedList<Ride>> =
            RxJavaInterop.toV2Observable(
                    getUrl()?.let { rideRepository.getPastRides(it) } ?: rideRepository.pastRides
            )

}
