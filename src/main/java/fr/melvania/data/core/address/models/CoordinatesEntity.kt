/*
 * Gson model of a point read from JSON "lat" and "lng" fields.
 */
package fr.melvania.data.core.address.models

import com.google.gson.annotations.SerializedName

data class CoordinatesEntity(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double
)
