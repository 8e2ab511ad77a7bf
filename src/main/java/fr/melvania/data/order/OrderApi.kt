/*
 * Declares the ride and booking HTTP endpoints as a Retrofit interface. Retrofit resolves each
 * path against its base URL and fills the {ride_id} or {company_id} placeholders from the @Path
 * arguments. The return types mix RxJava 2 (Completable, Single) with RxJava 1 (rx.Observable,
 * rx.Single), so callers must subscribe with the matching library.
 */
package fr.melvania.data.order

import fr.melvania.data.order.entity.body.QuotationFormEntity
import fr.melvania.data.order.entity.response.LegacyQuotationEntity
import fr.melvania.data.ride.entity.body.CancelRideFormEntity
import fr.melvania.data.ride.entity.body.CreateBookingFormEntity
import fr.melvania.data.ride.entity.body.RequestRideFormEntity
import fr.melvania.data.ride.entity.response.LegacyBookingEntity
import fr.melvania.data.ride.entity.response.RideCreateResponseEntity

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

/**
 * Order API interface.
 */
interface OrderApi {

    /**
     * Paths without the api/ prefix, such as this one, resolve directly under the base URL.
     */
    @POST("rides/{ride_id}/retry")
    fun retryRide(@Path("ride_id") rideID: String): Single<RideCreateResponseEntity>

    @GET("api/companies/{company_id}/ride_tags")
    fun getRideTags(@Path("company_id") companyId: String): rx.Single<List<String>>

    /**
     * Completable reports only success or error, and no response body is read.
     */
    @POST("api/rides/{ride_id}/cancel_v2")
    fun cancelRide(@Path("ride_id") rideID: String, @Body body: CancelRideFormEntity): Completable

    /**
     * Request a legacy quotation
     */
    @POST("api/price")
    fun requestQuotation(@Body quotationFormEntity: QuotationFormEntity): Observable<LegacyQuotationEntity>

    /**
     * Request a ride
     *
     * @param rideRequestFormEntity the request.
     */
    @POST("ride_create")
    fun createRide(@Body rideRequestFormEntity: RequestRideFormEntity): rx.Single<RideCreateResponseEntity>

    /**
     * Book ride
     */
    @POST("bookings")
    fun createBooking(@Body createBookingForm: CreateBookingFormEntity): rx.Single<LegacyBookingEntity>
}
