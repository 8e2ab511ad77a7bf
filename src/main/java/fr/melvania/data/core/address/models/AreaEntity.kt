/*
 * Gson model of a geometry: a type name and nested coordinate arrays.
 */
package fr.melvania.data.core.address.models

import com.google.gson.annotations.SerializedName

data class AreaEntity(
    @SerializedName("type") val type: String,
    @SerializedName("coordinates") val coordinates: List<List<Array<Double>>>
)
