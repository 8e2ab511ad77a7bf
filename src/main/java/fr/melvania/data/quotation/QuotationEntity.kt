/*
 * Gson model of one quotation in the list returned by QuotationApi, with nested types for loyalty
 * payment, price explanations and fare details.
 */
package fr.melvania.data.quotation

import com.google.gson.annotations.SerializedName

/**
 * Every field but surgeValue is nullable; surgeValue is a primitive Double, so an absent key
 * leaves it at 0.0.
 */
data class QuotationEntity(
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("price_token")
    val priceToken: String?,
    @SerializedName("loyalty_payment_info")
    val loyaltyPaymentInfoEntity: LoyaltyPaymentInfoEntity?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("formatted_price_after_discount")
    val formattedPriceAfterDiscount: String?,
    @SerializedName("formatted_price_before_discount")
    val formattedPriceBeforeDiscount: String?,
    @SerializedName("surge_value")
    val surgeValue: Double,
    @SerializedName("price_explanations")
    val priceExplanations: List<PriceExplanationsEntity>?,
    @SerializedName("pricing_info")
    val pricingInfo: PricingInfoEntity?
) {

    /**
     * Explanation text and reward id for paying with loyalty rewards; either may be missing.
     */
    data class LoyaltyPaymentInfoEntity(
        @SerializedName("explanation")
        val explanation: String?,
        @SerializedName("reward_id")
        val rewardId: String?
    )

    /**
     * One titled line whose value arrives already formatted for display.
     */
    data class PriceExplanationsEntity(
        @SerializedName("formatted_value")
        val formattedValue: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Fare description plus an optional list of titled, formatted fare lines.
     */
    data class PricingInfoEntity(
        @SerializedName("fare_description")
        val fareDescription: String?,
        @SerializedName("fare_details")
        val fareDetails: List<FareDetailEntity>?
    ) {

        /**
         * Same shape as a price explanation, but nested under the pricing info.
         */
        data class FareDetailEntity(
            @SerializedName("formatted_value")
            val formattedValue: String?,
            @SerializedName("title")
            val title: String?
        )
    }
}
