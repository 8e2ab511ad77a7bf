/*
 * Gson model of one page of results, with optional total count and previous and next page links.
 */
package fr.melvania.data.common.entity

import com.google.gson.annotations.SerializedName

data class PaginatedEntity<out T>(
    @SerializedName("count") val count: Int?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("next") val next: String?,
    @SerializedName("results") val results: List<T>
)
