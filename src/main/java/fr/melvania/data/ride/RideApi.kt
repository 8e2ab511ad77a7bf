/*
 * Declares the Retrofit endpoints for a rider's rides: past and upcoming lists, price details,
 * cancellation, call-back requests, booking edits, reviews and discounts. Each call returns an
 * RxJava Observable, and most POST actions emit Void since they carry no response body. The first
 * page of past or upcoming rides comes from a fixed path, while further pages go through the @Url
 * methods, which take a URL in place of a path template.
 */
package fr.melvania.data.ride

import fr.melvania.data.common.entity.PaginatedEntity
import fr.melvania.data.ride.entity.body.ApplyDiscountFormEntity
import fr.melvania.data.ride.entity.body.BookingEditFormEntity
import fr.melvania.data.ride.entity.body.CallMeEntity
import fr.melvania.data.ride.entity.body.CancelRideFormEntity
import fr.melvania.data.ride.entity.response.BookingsResponseEntity
import fr.melvania.data.ride.entity.response.LegacyBookingEntity
import fr.melvania.data.ride.entity.response.RideEntity
import fr.melvania.data.ride.entity.response.RidePriceDetailResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import rx.Observable

interface RideApi {

    @GET("api/rider/rides")
    fun getRides(): Observable<PaginatedEntity<RideEntity>>

    /**
     * The agent=rider query parameter is fixed in the path, so callers pass only the ride id.
     */
    @GET("api/rides/{ride_id}/price_details?agent=rider")
    fun getRidePriceDetails(@Path("ride_id") rideId: String): Observable<RidePriceDetailResponseEntity>

    @POST("api/rides/{ride_id}/cancel_v2")
    fun cancelRide(@Path("ride_id") rideId: String,
                   @Body body: CancelRideFormEntity): Observable<Void>

    /**
     * Returns the same paginated type as getRides, so a further page is read just like the first.
     */
    @GET
    fun getNextPastRides(@Url url: String): Observable<PaginatedEntity<RideEntity>>

    @POST("api/rides/{ride_id}/call_me_back")
    fun requestCallBack(@Path("ride_id") rideId: String,
                        @Body body: CallMeEntity): Observable<Void>

    /**
     * Unlike the other paths this one has no api/ prefix and answers with a LegacyBookingEntity.
     */
    @POST("bookings/{ride_id}")
    fun editBooking(@Path("ride_id") rideId: String,
                    @Body body: BookingEditFormEntity): Observable<LegacyBookingEntity>

    /**
     * booking_only=true is fixed in the query string; the response type matches
     * getNextUpComingRides.
     */
    @GET("api/riders/{rider_id}/rides_v2?booking_only=true")
    fun getUpComingRides(@Path("rider_id") riderId: String): Observable<BookingsResponseEntity>

    @POST("api/rides/{ride_id}/reviews")
    fun postReview(@Path("ride_id") rideId: String,
                   @Body body: ReviewFormEntity): Observable<Void>

    /**
     * Fetches a further page of upcoming rides from a URL supplied by the caller.
     */
    @GET
    fun getNextUpComingRides(@Url url: String): Observable<BookingsResponseEntity>

    @POST("api/rides/{ride_id}/discount/apply")
    fun applyDiscount(@Path("ride_id") rideId: String, @Body body: ApplyDiscountFormEntity): Observable<Void>
}
