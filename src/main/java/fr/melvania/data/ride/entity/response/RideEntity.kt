/*
 * Holds a ride as Gson reads it from JSON. All fields are nullable and default to null, and two
 * small nested types hold its product and driver.
 */
package fr.melvania.data.ride.entity.response

import com.google.gson.annotations.SerializedName

import fr.melvania.data.core.address.models.PlaceDetailEntity

import java.util.Date

/**
 * Here product resolves to the nested ProductEntity below, not the imported product entity that
 * BookingEntity uses, so only its id and description are kept.
 */
data class RideEntity @JvmOverloads constructor(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("waypoints")
    var wayPoints: List<PlaceDetailEntity>? = null,
    @SerializedName("date")
    var date: Date? = null,
    @SerializedName("timezone")
    var timeZone: String? = null,
    @SerializedName("product")
    var product: ProductEntity? = null,
    @SerializedName("total_billed")
    var totalBilled: String? = null,
    @SerializedName("driver")
    var driver: DriverEntity? = null,
    @SerializedName("use")
    var use: String? = null,
    @SerializedName("max_call_driver_date")
    var maxCallDriverDate: Date? = null
) {

    data class ProductEntity(
        @SerializedName("product_id")
        var productId: String? = null,
        @SerializedName("description")
        var description: String? = null
    )

    data class DriverEntity(
        @SerializedName("thumbnail")
        var thumbnail: String? = null,
        @SerializedName("description")
        var description: String? = null
    )
}
