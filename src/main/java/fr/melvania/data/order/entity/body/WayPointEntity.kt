/*
 * Describes one waypoint as Gson writes it: coordinates, an address and a url.
 */
package fr.melvania.data.order.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, so the mapper can create an empty instance and
 * assign the parts afterwards.
 */
data class WayPointEntity(
    @SerializedName("location")
    var location: LocationEntity? = null,
    @SerializedName("address")
    var address: AddressEntity? = null,
    @SerializedName("url")
    var url: String? = null
) {
    data class LocationEntity(
        @SerializedName("lat")
        var lat: Double = 0.0,
        @SerializedName("lng")
        var lng: Double = 0.0
    )

    data class AddressEntity(
        @SerializedName("street")
        var street: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("postcode")
        var postcode: String? = null
    )
}
