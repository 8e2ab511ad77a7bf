/*
 * Gson response model for a promo code: an explanation plus a code whose status string and list of
 * stages are turned into domain variants by PromoCodeMapper.
 */
package fr.melvania.data.promocode.entity.response

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PromoCodeEntity(
    @SerializedName("explanation")
    val explanation: String?,
    @SerializedName("code")
    val code: CodeEntity
) {

    /**
     * The mapper force-unwraps name and type, so a code missing either makes mapping throw a
     * NullPointerException; status picks Active, Used or Expired.
     */
    data class CodeEntity(
        @SerializedName("name")
        val name: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("status")
        val status: String,
        @SerializedName("valid_until")
        val valid_until: Date?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("restriction")
        val restriction: String?,
        @SerializedName("stages")
        val stages: List<Stages>
    ) {

        /**
         * One entry per stage; type and value must be present when status is "active", and
         * date_completed is read only when status is "used".
         */
        data class Stages(
            @SerializedName("status")
            val status: String,
            @SerializedName("type")
            val type: String?,
            @SerializedName("value")
            val value: String?,
            @SerializedName("date_completed")
            val date_completed: Date?
        )
    }
}
