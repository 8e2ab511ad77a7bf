/*
 * Declares ride reads and writes as RxJava 1 Observables, with ride and booking lists wrapped in
 * PaginatedList. Cancel, review, callback and discount calls are typed Observable<Void>, so they
 * carry no result value, while editBooking is typed Observable<Any>.
 */
package fr.melvania.domain.ride

import fr.melvania.domain.common.model.PaginatedList
import fr.melvania.domain.ride.model.ApplyDiscountForm
import fr.melvania.domain.ride.model.Booking
import fr.melvania.domain.ride.model.BookingEditForm
import fr.melvania.domain.ride.model.CallMeForm
import fr.melvania.domain.ride.model.CancelForm
import fr.melvania.domain.ride.model.Ride
import fr.melvania.domain.ride.model.RidePriceDetail

import rx.Observable

interface RideRepository {
    fun getPastRides(riderId: String): Observable<PaginatedList<Ride>>
    fun getUpcomingBookings(riderId: String): Observable<PaginatedList<Booking>>
    fun editBooking(rideId: String, form: BookingEditForm): Observable<Any>
    fun cancelRide(form: CancelForm): Observable<Void>
    fun sendReview(form: ReviewForm, rideId: String): Observable<Void>
    fun requestCallback(rideId: String, form: CallMeForm): Observable<Void>
    fun applyDiscount(rideId: String, form: ApplyDiscountForm): Observable<Void>
    /**
     * Unlike getPastRides, this takes no rider id, so the rider it covers is not chosen by the
     * caller.
     */
    val pastRides: Observable<PaginatedList<Ride>>
    fun getRidePriceDetail(rideId: String): Observable<RidePriceDetail>
    fun getBookings(riderId: String, rideId: String): Observable<PaginatedList<Booking>>
}
