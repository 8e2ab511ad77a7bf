/*
 * Gson response model for a product. It carries availability flags, booking dates, drivers, an ETA
 * and an optional booking configuration. toProduct in ProductEntityKt converts it to the domain
 * Product.
 */
package fr.melvania.data.core.product.entity.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves a Boolean false,
 * surge at 0 and a nullable field null.
 */
data class ProductEntity(
    @SerializedName("product_id") val productId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("is_default") val isDefaultProduct: Boolean,
    @SerializedName("booking_available") val isBookingAvailable: Boolean,
    @SerializedName("immediate_available") val isImmediateAvailable: Boolean,
    @SerializedName("booking_date_description") val bookingDateDescription: String?,
    @SerializedName("surge") val surge: Float,
    @SerializedName("description") val description: String?,
    @SerializedName("min_booking_date") val minBookingDate: Date?,
    @SerializedName("max_booking_date") val maxBookingDate: Date?,
    @SerializedName("drivers") val drivers: List<DriverPositionEntity>?,
    @SerializedName("eta") val eta: Int?,
    @SerializedName("booking_config") val bookingConfig: BookingConfigEntity?,
    @SerializedName("b2b_available") val b2bAvailable: Boolean,
    @SerializedName("cash_available") val cashAvailable: Boolean,
    @SerializedName("variable_ride_available") val variableRideAvailable: Boolean
)
