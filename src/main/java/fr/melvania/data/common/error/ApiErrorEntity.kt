package fr.melvania.data.common.error

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Body of an API error: a code such as "DUPLICATE_PHONE", a message for the rider, and details
 * that depend on the code. Gson leaves absent fields null.
 */
data class ApiErrorEntity(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("details") val details: JsonObject?
)
