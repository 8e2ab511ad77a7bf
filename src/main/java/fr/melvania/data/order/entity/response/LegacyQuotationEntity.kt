/*
 * Holds the quotation response as Gson reads it, mapping JSON keys through SerializedName, plus a
 * toSurge helper. Most fields are nullable, and QuotationMapper picks the fallback for each one,
 * such as an empty subtitle or a surge of 1.0.
 */
package fr.melvania.data.order.entity.response

import com.google.gson.annotations.SerializedName
import fr.melvania.data.identity.entity.response.PriceTagEntity
import fr.melvania.domain.order.model.Quotation

/**
 * The JSON key price fills finalPrice, and initial_price fills initialPrice. Unlike the other
 * fields, these two have no default value.
 */
@Suppress("ConstructorParameterNaming")
data class LegacyQuotationEntity(
    @SerializedName("price_token")
    val priceToken: String? = null,
    @SerializedName("initial_price")
    val initialPrice: PriceTagEntity?,
    @SerializedName("price")
    val finalPrice: PriceTagEntity?,
    @SerializedName("title_desc")
    val priceTitle: String? = null,
    @SerializedName("surge")
    val surge: SurgeEntity? = null,
    @SerializedName("subtitle_desc")
    val subtitle: String? = null,
    @SerializedName("icons_list")
    val icons: List<String>? = null,
    @SerializedName("explanation_extra")
    val explanationExtra: String? = null,
    @SerializedName("explanation_extra_icons")
    val explanationExtraIcons: List<String>? = null,
    @SerializedName("explanations_list")
    val explanations: List<ExplanationEntity>? = null,
    @SerializedName("loyalty")
    val loyaltyPolicy: LoyaltyPolicyEntity? = null
) {
    data class ExplanationEntity(
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("icon")
        val icon: String? = null
    )

    /**
     * If the coefficient key is absent, the value is 0.0. This differs from the 1.0 the mapper
     * uses when the whole surge object is absent.
     */
    class SurgeEntity(
        @SerializedName("coefficient")
        val coefficient: Double = 0.0
    )

    /**
     * A missing is_eligible is read as false.
     */
    class LoyaltyPolicyEntity(
        @SerializedName("reward_id")
        val rewardId: String? = null,
        @SerializedName("is_eligible")
        val isEligible: Boolean = false,
        @SerializedName("explanation")
        val explanation: String? = null
    )
}

/**
 * Copies the coefficient unchanged, with no bounds or rounding applied.
 */
fun LegacyQuotationEntity.SurgeEntity.toSurge(): Quotation.Surge = Quotation.Surge(this.coefficient)
