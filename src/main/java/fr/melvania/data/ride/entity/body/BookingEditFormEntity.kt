/*
 * Edit request carrying the price token and the new date, as a Date and as epoch seconds.
 */
package fr.melvania.data.ride.entity.body

import com.google.gson.annotations.SerializedName
import java.util.Date

data class BookingEditFormEntity(
    @SerializedName("price_token")
    private val priceToken: String,

    @SerializedName("date_iso")
    private val date_iso: Date,

    @SerializedName("date")
    private var date: Double,
)
