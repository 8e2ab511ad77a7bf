/*
 * Wraps the "results" array of place details as it arrives from JSON.
 */
package fr.melvania.data.core.address.models

import com.google.gson.annotations.SerializedName

data class PlaceDetailsEntity(
    @SerializedName("results")
    val placeDetails: List<PlaceDetailEntity>
)
