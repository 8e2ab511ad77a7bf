/*
 * Converts ride and booking responses from the server into domain models, and domain forms into
 * request bodies. Required response fields are read with !!, so one missing field throws
 * NullPointerException and aborts the whole conversion, while optional ones fall back to fixed
 * defaults. Dates go through the injected TimeZoneCalendarProvider with a zone id, and booking
 * quotations go through QuotationMapper. Server strings for state, use and explanation type are
 * matched exactly, and any other value falls back to one case.
 */
package fr.melvania.data.ride.entity

import fr.melvania.data.common.entity.PaginatedEntity
import fr.melvania.data.core.address.models.toPlaceDetail
import fr.melvania.data.core.product.entity.response.toProduct
import fr.melvania.data.identity.entity.response.toPaymentMethod
import fr.melvania.data.identity.entity.response.toPriceTag
import fr.melvania.data.order.entity.QuotationMapper
import fr.melvania.data.ride.ReviewFormEntity
import fr.melvania.data.ride.entity.body.ApplyDiscountFormEntity
import fr.melvania.data.ride.entity.body.BookingEditFormEntity
import fr.melvania.data.ride.entity.body.CallMeEntity
import fr.melvania.data.ride.entity.body.CancelRideFormEntity
import fr.melvania.data.ride.entity.body.FeedbackFormEntity
import fr.melvania.data.ride.entity.response.BookingEntity
import fr.melvania.data.ride.entity.response.BookingsResponseEntity
import fr.melvania.data.ride.entity.response.RideEntity
import fr.melvania.data.ride.entity.response.RidePriceDetailResponseEntity
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import fr.melvania.domain.ride.ReviewForm
import fr.melvania.domain.ride.model.ApplyDiscountForm
import fr.melvania.domain.ride.model.Booking
import fr.melvania.domain.ride.model.BookingEditForm
import fr.melvania.domain.ride.model.CallMeForm
import fr.melvania.domain.ride.model.CancelForm
import fr.melvania.domain.ride.model.Ride
import fr.melvania.domain.ride.model.RidePriceDetail
import fr.melvania.domain.ride.model.Use

class RideMapper(
    private val quotationMapper: QuotationMapper,
    private val timeZoneCalendarProvider: TimeZoneCalendarProvider,
) {
    /**
     * Keeps the previous and next links of the page; the first argument is always null here, and a
     * response without bookings throws.
     */
    fun mapBookings(entity: BookingsResponseEntity): PaginatedEntity<BookingEntity> = PaginatedEntity(
        null,
        entity.previous,
        entity.next,
        entity.bookings!!,
    )

    fun mapApplyDiscountForm(form: ApplyDiscountForm) = ApplyDiscountFormEntity(
        catchType = form.catchType.type,
    )

    /**
     * The date is sent twice, as the Date itself and as whole epoch seconds; integer division
     * drops milliseconds, so 90_500 ms becomes 90 and then 90.0.
     */
    fun mapBookingEditForm(form: BookingEditForm) = BookingEditFormEntity(
        priceToken = form.priceToken,
        date_iso = form.date,
        date = (form.date.time / 1000).toDouble(),
    )

    /**
     * Plain concatenation with no separator, so country code 1 and number 5550100 give
     * "+15550100".
     */
    fun mapCallMeForm(form: CallMeForm) = CallMeEntity(
        phoneNumber = "+${form.countryCode}${form.phoneNumber}",
    )

    /**
     * A missing fee is sent as 0.0, the same result as CancelForm.toCancelRideFormEntity.
     */
    fun mapCancelForm(form: CancelForm) = CancelRideFormEntity(
        reason = form.reason,
        fees = form.fees?.amount ?: 0.0f,
    )

    /**
     * An empty thumbnail string becomes null, so blank and absent images look alike; the
     * description is required.
     */
    private fun mapDriver(entity: RideEntity.DriverEntity) = Ride.Driver(
        thumbnail = entity.thumbnail?.takeIf { it.isNotEmpty() },
        description = entity.description!!,
    )

    /**
     * The zone comes from the product's booking config, which may be absent; a missing cancel-free
     * window, span or editable flag becomes 0, 0 or true.
     */
    fun mapBooking(entity: BookingEntity) = Booking(
        id = entity.id!!,
        pickUp = entity.waypoints!![0].toPlaceDetail(),
        destination = if (entity.waypoints!!.size > 1) {
            // The first waypoint is the pick-up and the last is the destination only when there
            // are two or more, so with three the middle one is dropped; an empty list throws
            // IndexOutOfBoundsException.
            entity.waypoints!!.last().toPlaceDetail()
        } else {
            null
        },
        product = entity.product!!.toProduct(),
        date = timeZoneCalendarProvider.getCalendar(
            id = entity.product!!.bookingConfig?.timezone,
            date = entity.startDate,
        ),
        paymentMethod = entity.payment!!.toPaymentMethod(),
        quotation = quotationMapper.toQuotation(entity.quotation!!),
        rewardId = entity.loyalty?.rewardId,
        cancellationFees = entity.cancellationFee?.toPriceTag(),
        bookingCancelFreeBefore = entity.bookingCancelFreeBefore ?: 0,
        span = entity.span ?: 0,
        isEditable = entity.isEditable ?: true,
        use = mapUse(entity.use!!),
    )

    /**
     * Uses the ride's own time zone for both the ride date and the driver-call deadline.
     */
    fun mapRide(entity: RideEntity) = Ride(
        id = entity.id!!,
        state = mapRideState(entity.state!!),
        pickUp = entity.wayPoints!![0].toPlaceDetail(),
        dropOff = if (entity.wayPoints!!.size > 1) {
            entity.wayPoints!!.last().toPlaceDetail()
        } else {
            null
        },
        product = mapProduct(entity.product!!),
        date = timeZoneCalendarProvider.getCalendar(
            id = entity.timeZone,
            date = entity.date,
        ),
        totalBilled = entity.totalBilled!!,
        driver = mapDriver(entity.driver!!),
        use = mapUse(entity.use!!),
        maxCallDriverDate = timeZoneCalendarProvider.getCalendar(
            id = entity.timeZone,
            date = entity.maxCallDriverDate,
        ),
    )

    private fun mapProduct(entity: RideEntity.ProductEntity) = Ride.Product(
        id = entity.productId!!,
        description = entity.description!!,
    )

    /**
     * Case-sensitive, so "Completed" or any new state maps to Unknown instead of failing.
     */
    private fun mapRideState(state: String) = when (state) {
        "completed" -> Ride.State.Completed
        "canceled" -> Ride.State.Canceled
        else -> Ride.State.Unknown
    }

    /**
     * Only "pro" selects professional use; every other value is personal.
     */
    private fun mapUse(use: String) = when (use) {
        "pro" -> Use.PROFESSIONAL
        else -> Use.PERSONAL
    }

    fun mapRidePriceDetail(form: RidePriceDetailResponseEntity): RidePriceDetail {
        return RidePriceDetail(
            explanations = form.explanations!!.map { mapExplanation(it) },
        )
    }

    private fun mapExplanation(entity: RidePriceDetailResponseEntity.ExplanationEntity) =
        RidePriceDetail.Explanation(
            description = entity.description!!,
            value = entity.value!!,
            type = mapExplanationType(entity.type!!),
            subExplanations = entity.subExplanations!!.map { mapSubExplanation(it) },
        )

    /**
     * Only the description is required; the value is passed on as received.
     */
    private fun mapSubExplanation(entity: RidePriceDetailResponseEntity.ExplanationEntity.SubExplanationEntity) =
        RidePriceDetail.Explanation.SubExplanation(
            description = entity.description!!,
            value = entity.value,
        )

    /**
     * Any type other than the three named ones becomes a Total line.
     */
    private fun mapExplanationType(type: String): RidePriceDetail.Explanation.Type {
        return when (type) {
            "addition" -> RidePriceDetail.Explanation.Type.Positive
            "subtraction" -> RidePriceDetail.Explanation.Type.Negative
            "neutral" -> RidePriceDetail.Explanation.Type.Neutral
            else -> RidePriceDetail.Explanation.Type.Total
        }
    }

    /**
     * Each section is set only when its Optional holds a value, so a form with neither leaves both
     * setters uncalled.
     */
    fun mapReviewForm(form: ReviewForm): ReviewFormEntity {
        val entity = ReviewFormEntity()

        form.feedBack.ifPresent {
            entity.setFeedback(FeedbackFormEntity().also { feedback ->
                feedback.setComment(it.comment)
                feedback.setRating(it.rating)
            })
        }

        form.tipping.ifPresent {
            // The payment id is stored as the card id of the tip.
            entity.setTipping(ReviewFormEntity.TippingFormEntity().also { tipping ->
                tipping.setAmount(it.tip)
                tipping.setCurrency(it.currency)
                tipping.setCardId(it.paymentId)
            })
        }

        return entity
    }
}
