/*
 * Holds a priced quote for one product from a pick-up to an optional drop-off. It carries the
 * formatted prices before and after discount, the surge value, a price token and explanation
 * lines.
 */
package fr.melvania.domain.quotation

import fr.melvania.domain.core.address.model.PlaceDetail

data class Quotation(
    val pickUp: PlaceDetail,
    val dropOff: PlaceDetail?,
    val productId: String,
    val formattedPriceAfterDiscount: String,
    val formattedPriceBeforeDiscount: String?,
    val surgeValue: Double,
    val priceToken: String,
    val explanations: List<PriceExplanation>,
    val loyaltyPaymentInfo: LoyaltyPaymentInfo?,
    val pricingInformation: PricingInformation
) {

    data class PricingInformation(
        val fareDescription: String?,
        val fareDetails: List<FareDetail>
    ) {
        /**
         * The value arrives already formatted as text; no numeric amount is kept.
         */
        data class FareDetail(
            val formattedValue: String,
            val title: String
        )
    }

    data class PriceExplanation(val title: String, val formattedValue: String)

    data class LoyaltyPaymentInfo(val explanation: String, val rewardId: String?)
}
