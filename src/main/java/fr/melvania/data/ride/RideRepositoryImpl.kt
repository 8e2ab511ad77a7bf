/*
 * Adapts the ride network API to the domain repository contract. Read methods fetch from RideApi
 * and convert responses through RideMapper, and paged results are converted page by page with
 * PaginatedMapper. Write methods first turn each domain form into a request object with
 * RideMapper, then pass it to the matching RideApi call. Paging starts from pastRides or
 * getUpcomingBookings; later pages are fetched by URL through getPastRides and getBookings.
 */
package fr.melvania.data.ride

import fr.melvania.data.ride.entity.RideMapper
import fr.melvania.domain.common.mapper.PaginatedMapper
import fr.melvania.domain.common.model.PaginatedList
import fr.melvania.domain.ride.ReviewForm
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.model.ApplyDiscountForm
import fr.melvania.domain.ride.model.Booking
import fr.melvania.domain.ride.model.BookingEditForm
import fr.melvania.domain.ride.model.CallMeForm
import fr.melvania.domain.ride.model.CancelForm
import fr.melvania.domain.ride.model.Ride
import fr.melvania.domain.ride.model.RidePriceDetail
import rx.Observable

class RideRepositoryImpl(private val rideApi: RideApi,
                         private val rideMapper: RideMapper,
                         private val paginatedMapper: PaginatedMapper) : RideRepository {
    /**
     * Each read of this property builds a new Observable for the first page of past rides; later
     * pages come from getPastRides(url).
     */
    override val pastRides: Observable<PaginatedList<Ride>>
        get() = rideApi.getRides()
                .map { paginatedMapper.map(it, rideMapper::mapRide) }

    /**
     * Upcoming rides pass through mapBookings before the generic page mapping, so each page
     * element is transformed as a Booking rather than a Ride.
     */
    override fun getUpcomingBookings(riderId: String): Observable<PaginatedList<Booking>> = rideApi
            .getUpComingRides(riderId)
            .map(rideMapper::mapBookings)
            .map { paginatedMapper.map(it, rideMapper::mapBooking) }

    /**
     * Loads the page at the given URL and applies the same per-ride mapping as pastRides, so all
     * pages share one element type.
     */
    override fun getPastRides(url: String): Observable<PaginatedList<Ride>> {
        return rideApi.getNextPastRides(url)
                .map { paginatedMapper.map(it, rideMapper::mapRide) }
    }

    /**
     * Fetches the next page by URL only, then applies the same two-step booking mapping as
     * getUpcomingBookings.
     */
    override fun getBookings(riderId: String, url: String): Observable<PaginatedList<Booking>> {
        return rideApi.getNextUpComingRides(url)
                .map(rideMapper::mapBookings)
                .map { paginatedMapper.map(it, rideMapper::mapBooking) }
    }

    /**
     * The ride id is read from the form and passed separately, next to the mapped form.
     */
    override fun cancelRide(cancelForm: CancelForm): Observable<Void> = rideApi
            .cancelRide(cancelForm.rideId, rideMapper.mapCancelForm(cancelForm))

    override fun sendReview(form: ReviewForm, riderId: String): Observable<Void> {
        return rideApi.postReview(riderId, rideMapper.mapReviewForm(form))
    }

    override fun getRidePriceDetail(rideId: String): Observable<RidePriceDetail> = rideApi
            .getRidePriceDetails(rideId)
            .map(rideMapper::mapRidePriceDetail)

    override fun applyDiscount(rideId: String, form: ApplyDiscountForm): Observable<Void> = rideApi
            .applyDiscount(rideId, rideMapper.mapApplyDiscountForm(form))

    override fun requestCallback(rideId: String, form: CallMeForm): Observable<Void> {
        return rideApi.requestCallBack(rideId, rideMapper.mapCallMeForm(form))
    }

    /**
     * Each emitted response is replaced by a fresh Any, so callers learn only that the edit
     * produced a result, not its content.
     */
    override fun editBooking(rideId: String, form: BookingEditForm): Observable<Any> = rideApi
            .editBooking(rideId, rideMapper.mapBookingEditForm(form))
            .map { Any() }
}
