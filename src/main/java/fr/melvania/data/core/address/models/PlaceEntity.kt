/*
 * Gson reads one place suggestion from JSON into this model, with every field nullable.
 */
package fr.melvania.data.core.address.models

import com.google.gson.annotations.SerializedName

/**
 * Each field is optional here, and toPlace checks only the five it copies.
 */
data class PlaceEntity(
    @SerializedName("description")
    val description: String?,
    @SerializedName("main_text")
    val mainText: String?,
    @SerializedName("secondary_text")
    val secondaryText: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("user_id")
    val userId: String?
)
