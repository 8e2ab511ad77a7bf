/*
 * Gson response model for a ride price breakdown. It holds a list of explanations, each with
 * description, value and type text plus nested sub-explanations that carry only a description and
 * a value.
 */
package fr.melvania.data.ride.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys that are absent from the JSON.
 */
data class RidePriceDetailResponseEntity(
        @SerializedName("explanations") val explanations: List<ExplanationEntity>?) {

    data class ExplanationEntity(
            @SerializedName("description") val description: String?,
            @SerializedName("value") val value: String?,
            @SerializedName("type") val type: String?,
            @SerializedName("sub_explanations") val subExplanations: List<SubExplanationEntity>?) {

        data class SubExplanationEntity(
                @SerializedName("description") val description: String?,
                @SerializedName("value") val value: String?)
    }

}
