/*
 * Wraps the "results" list of place suggestions as it arrives from JSON.
 */
package fr.melvania.data.core.address.models

import com.google.gson.annotations.SerializedName

/**
 * Nullable, so an absent results key is read as null.
 */
data class PlacesEntity(
    @SerializedName("results")
    val places: List<PlaceEntity>?
)
