/*
 * Wraps the bookings read from the "rides" JSON array, together with the previous and next
 * strings.
 */
package fr.melvania.data.ride.entity.response

import com.google.gson.annotations.SerializedName

data class BookingsResponseEntity @JvmOverloads constructor(
    @SerializedName("previous")
    var previous: String? = null,
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("rides")
    var bookings: List<BookingEntity>? = null
)
