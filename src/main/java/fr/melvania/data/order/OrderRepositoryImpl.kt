/*
 * Implements the order repository on top of OrderApi, turning its replies into domain results.
 * Every call subscribes on the injected scheduler, so the work runs there and not on the caller's
 * thread. Failures from requesting a ride or creating a booking pass through translateError, which
 * maps typed API errors to this package's exceptions. Retrying a ride follows its own error path,
 * where parseApiError reads a BadRequest body as JSON.
 */
package fr.melvania.data.order

import com.google.gson.Gson
import fr.melvania.data.common.error.ApiErrorEntity
import fr.melvania.data.ride.entity.body.toCancelRideFormEntity
import fr.melvania.data.ride.entity.response.getRideId
import fr.melvania.data.ride.entity.response.toRequestedRide
import fr.melvania.domain.common.exception.ApiResponseException
import fr.melvania.domain.common.exception.ResponseErrorType
import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.order.OrderRepository
import fr.melvania.domain.order.model.RequestRideForm
import fr.melvania.domain.order.model.RequestedRide
import fr.melvania.domain.order.model.toEntity
import fr.melvania.domain.ride.model.CancelForm
import fr.melvania.domain.ride.model.CreateBookingForm
import fr.melvania.domain.ride.model.toBookingFormEntity
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import torvelix.libraries.network.exceptions.ApiException

class OrderRepositoryImpl(private val orderApi: OrderApi,
                          private val scheduler: Scheduler) : OrderRepository {

    /**
     * Passes the ride id and the converted form straight to the API, and its errors reach the
     * subscriber untranslated.
     */
    override fun cancelRide(cancelForm: CancelForm): Completable {
        return orderApi.cancelRide(cancelForm.rideId, cancelForm.toCancelRideFormEntity())
                .subscribeOn(scheduler)
    }

    /**
     * Emits the ride id read from the retry reply; because of the !!, a reply without an id ends
     * the Single in error.
     */
    override fun getOrderId(rideId: String): Single<String> {
        return orderApi.retryRide(rideId)
                .subscribeOn(scheduler)
                .map { it.getRideId()!! }
                .onErrorResumeNext {
                    // Only BadRequest errors are rewritten, by parsing their body; any other error
                    // passes through unchanged.
                    Single.error(
                            when (it) {
                                is ApiException.BadRequest -> it.body.parseApiError()
                                else -> it
                            }
                    )
                }
    }

    /**
     * Emits the ids exactly as the API returns them, with no mapping or error translation.
     */
    override fun getRideIds(companyId: String): Single<List<String>> {
        return orderApi.getRideTags(companyId)
                .toV2Single()
                .subscribeOn(scheduler)
    }

    override fun requestRide(requestRideForm: RequestRideForm): Single<RequestedRide> {
        return orderApi.createRide(requestRideForm.toEntity())
                .toV2Single()
                .subscribeOn(scheduler)
                .map { it.toRequestedRide() }
                .onErrorResumeNext {
                    Single.error(translateError(it))
                }
    }

    /**
     * Drops the API's reply and emits only Unit once the booking call succeeds.
     */
    override fun createBooking(createBookingForm: CreateBookingForm): Single<Unit> =
        orderApi.createBooking(createBookingForm.toBookingFormEntity())
            .toV2Single()
            .subscribeOn(scheduler)
            .map { Unit }
            .onErrorResumeNext { throwable ->
                Single.error(translateError(throwable))
            }


    /**
     * Only ApiResponseException is mapped, by its type. Any other throwable, and any type not
     * listed, is returned as is, so the caller still gets an error. MISSING_FROM_OR_TO,
     * NO_PRICE_AVAILABLE and GENERIC_RIDE_ERROR all become GenericRideError.
     */
    private fun translateError(throwable: Throwable) : Throwable {
        if (throwable is ApiResponseException) {
            return when (throwable.type) {
                ResponseErrorType.PRICE_EXPIRED -> PriceExpired()
                ResponseErrorType.NEED_BANKING_INFORMATION -> NeedBankingInformation()
                ResponseErrorType.MISSING_FROM_OR_TO -> GenericRideError()
                ResponseErrorType.INSUFFICIENT_RIGHTS -> {
                    // Strips double quotes, then splits at #url# and takes the first two parts.
                    // For example, "Title#url#Body" gives the title Title and the message Body.
                    val (title, message) = throwable.data.replace("\"", "").split("#url#")
                    InsufficientRights(title, message)
                }
                ResponseErrorType.TOO_MANY_BOOKINGS,
                ResponseErrorType.TOO_MANY_BOOKINGS_FOR_CAR_TYPE -> TooManyBookings()
                ResponseErrorType.INVALID_RIDE_REFERENCE -> InvalidRideReference()
                ResponseErrorType.NO_PRICE_AVAILABLE,
                ResponseErrorType.GENERIC_RIDE_ERROR -> GenericRideError()
                ResponseErrorType.RIDE_NO_DRIVER_AVAILABLE -> NoDriverAvailable()
                ResponseErrorType.PHONE_VALIDATION_REQUIRED -> NeedPhoneValidation()
                ResponseErrorType.USER_IS_BUSY -> UserIsBusy()
                ResponseErrorType.OVERLAPPING_BOOKING -> OverlappingBooking()
                ResponseErrorType.INVALID_DATE -> InvalidDate()
                else -> throwable
            }
        }
        return throwable
    }

    /**
     * As a member extension, this can only be called with this repository in scope. Gson reads the
     * body into ApiErrorEntity, and any code other than the two listed yields a bare Exception.
     */
    fun String.parseApiError() : Exception {
        return with(Gson().fromJson(this, ApiErrorEntity::class.java)) {
            when (code) {
                "USER_IS_BUSY" -> UserIsBusy()
                "PRICE_EXPIRED" -> PriceExpired()
                else -> Exception()
            }
        }
    }
}
