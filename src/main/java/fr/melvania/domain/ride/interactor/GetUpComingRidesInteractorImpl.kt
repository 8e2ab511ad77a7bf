/*
 * Supplies pages of the given rider's upcoming bookings. A next-page URL from getUrl is fetched
 * with getBookings; otherwise getUpcomingBookings loads the first page, and the RxJava 1 result is
 * converted to RxJava 2.
 */
package fr.melvania.domain.ride.interactor

import fr.melvania.domain.common.interactor.PaginatedInteractorImpl
import fr.melvania.domain.common.model.PaginatedList
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.model.Booking

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Interactor to get a list of upcoming rides paginated.
 */
class GetUpComingRidesInteractorImpl(
        private val riderId: String,
        private val rideRepository: RideRepository,
        executionThread: Scheduler,
        postExecutionThread: Scheduler
) : PaginatedInteractorImpl<Booking>(executionThread, postExecutionThread), GetUpComingRidesInteractor {

    /**
     * A null URL means no page link is known yet, so the first page is requested.
     */
    override fun buildObservable(): Observable<PaginatedList<Booking>> =
            RxJavaInterop.toV2Observable(
                    getUrl()?.let { rideRepository.getBookings(riderId, it) } ?: rideRepository.getUpcomingBookings(riderId)
            )

}
