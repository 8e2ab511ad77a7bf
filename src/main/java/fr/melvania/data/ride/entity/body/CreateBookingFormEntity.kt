/*
 * Request body for creating a booking, in which Gson writes each private property under its
 * @SerializedName key, a mix of snake_case and camelCase names sent exactly as written. The
 * origin, payment, use, price token and both date forms are required. The destination, car type,
 * loyalty reward, flight, guest, user and company assistant values may be null. As in
 * BookingEditFormEntity, the date appears twice, once as a double and once as a Date.
 */
package fr.melvania.data.ride.entity.body

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreateBookingFormEntity(
    @SerializedName("price_token")
    private val priceToken: String,

    @SerializedName("from")
    private val from: RidePriceLocationFormEntity,

    @SerializedName("to")
    private val to: RidePriceLocationFormEntity?,

    @SerializedName("mad")
    private val isMad: Boolean,

    @SerializedName("date")
    private val date: Double,

    @SerializedName("date_iso")
    private val date_iso: Date,

    @SerializedName("car_type")
    private val carType: String?,

    @SerializedName("payment")
    private val payment: RidePaymentFormEntity,

    @SerializedName("use")
    private val use: String,

    @SerializedName("loyalty_reward_id")
    private val loyaltyRewardID: String?,

    @SerializedName("flightNumber")
    private val flightNumber: String?,

    @SerializedName("flightFrom")
    private val flightFrom: String?,

    @SerializedName("flightId")
    private val flightID: String?,

    @SerializedName("flightAfter")
    private val flightAfter: Int?,

    @SerializedName("isGuest")
    private val isGuest: Boolean?,

    @SerializedName("company_assistant_token")
    private val companyAssistantToken: String?,

    @SerializedName("guestId")
    private val guestId: String?,

    @SerializedName("userId")
    private val userId: String?,
)
