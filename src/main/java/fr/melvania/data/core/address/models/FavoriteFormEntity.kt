/*
 * Gson model carrying a description, url, list of tags and user id, with the id serialized as
 * user_id.
 */
package fr.melvania.data.core.address.models

import com.google.gson.annotations.SerializedName

data class FavoriteFormEntity(
    @SerializedName("description") val description: String,
    @SerializedName("url") val url: String,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("user_id") val userId: String
)
