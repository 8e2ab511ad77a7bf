/*
 * Gson response model for the state of a ride or meetup, extending DriverRecapEntity with timing,
 * cancellation and meetup data. Nested classes mirror nested JSON objects: RideEntity holds the
 * booking, NewApiDataEntity groups the driver path, waiting rules and meetup guidance, and
 * CancelOfferEntity carries a discount. Object and string fields are nullable and come back null
 * when their key is absent. The Int and Boolean fields are not nullable, so a missing key leaves
 * them at 0 or false.
 */
package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName
import fr.melvania.data.core.address.models.AddressEntity
import fr.melvania.data.core.product.entity.response.PathPositionEntity
import fr.melvania.data.identity.entity.response.PriceTagEntity

data class RideStateEntity(
        @SerializedName("ride")
        val ride: RideEntity?,

        @SerializedName("bookingCancelFreeBefore")
        val bookingCancelFreeBefore: Int?,

        @SerializedName("is_at_start")
        val isAtStart: Boolean,

        @SerializedName("waiting_time_seconds")
        val waitingTime: Int,

        @SerializedName("meetupEta")
        val meetUpEta: Int,

        @SerializedName("ride_eta")
        val rideEta: Int,

        @SerializedName("new_api_data")
        val newApiData: NewApiDataEntity?,

        @SerializedName("cancel_offer")
        val cancelOffer: CancelOfferEntity?,

        @SerializedName("config")
        val flagConfigRideEntity: FlagConfigRideEntity?
) : DriverRecapEntity() {

    /**
     * bookingDate is a raw Long and timezone is a separate string; the two are kept apart and not
     * converted here.
     */
    data class RideEntity(
            @SerializedName("id")
            val id: String?,

            @SerializedName("cancellation_fees")
            val cancellationFees: PriceTagEntity?,

            @SerializedName("from")
            val from: AddressEntity?,

            @SerializedName("to")
            val to: AddressEntity?,

            @SerializedName("booking_date")
            val bookingDate: Long?,

            @SerializedName("booking_span")
            val bookingSpan: Int?,

            @SerializedName("timezone")
            val timezone: String?
    )

    data class NewApiDataEntity(
            @SerializedName("driver_path")
            val driverPath: List<PathPositionEntity>?,

            @SerializedName("waiting")
            val waiting: WaitingEntity?,

            @SerializedName("meetup_instructions")
            val meetUpInstructions: MeetUpInstructionsEntity?,

            @SerializedName("meetup_info")
            val meetUpInfo: MeetUpInfoEntity?
    )

    /**
     * freeBefore and maxTime are non-nullable Ints, while the fee is kept as text and not parsed.
     */
    data class WaitingEntity(
            @SerializedName("fee")
            val waitingFeeByMinute: String?,

            @SerializedName("freeBefore")
            val freeBefore: Int,

            @SerializedName("maxTime")
            val maxTime: Int
    )

    data class MeetUpInstructionsEntity(
            @SerializedName("title")
            val title: String?,

            @SerializedName("steps")
            val steps: List<StepEntity>?,

            @SerializedName("visuals")
            val visuals: List<VisualEntity>?
    ) {
        // thumbnail_url keeps the JSON spelling as its property name.
        data class StepEntity(
            @SerializedName("text")
            val text: String?,

            @SerializedName("thumbnail_url")
            val thumbnail_url: String?
        )

        data class VisualEntity(
            @SerializedName("title")
            val title: String?,

            @SerializedName("url")
            val url: String?
        )
    }

    data class MeetUpInfoEntity(
            @SerializedName("name")
            val name: String?,

            @SerializedName("exit_description")
            val exitDescription: String?,

            @SerializedName("meetpoint_description")
            val meetUpDescription: String?
    )

    data class CancelOfferEntity(
            @SerializedName("discount_percentage")
            val discountPercentage: Int?,

            @SerializedName("discount_type")
            val discountType: String?
    )
}
