/*
 * Gson model for a user's payment methods: a provider string plus two optional lists stored under
 * the "perso" and "pro" keys.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class PaymentsEntity(
    @field:SerializedName("provider")
    val provider: String? = null,
    @field:SerializedName("perso")
    val perso: List<PaymentEntity>? = null,
    @field:SerializedName("pro")
    val pro: List<PaymentEntity>? = null
) {
    /**
     * A single stored card. temporary is a non-null Boolean defaulting to false, and the other
     * fields are nullable here.
     */
    data class PaymentEntity(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("icon_name")
        val iconName: String? = null,
        @SerializedName("is_temporary")
        val temporary: Boolean = false,
        @SerializedName("expiration_date")
        val expirationDate: String? = null,
        @SerializedName("card_number")
        val cardNumber: String? = null
    )
}
