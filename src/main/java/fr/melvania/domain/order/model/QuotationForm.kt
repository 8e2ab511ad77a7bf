/*
 * Holds the inputs for a quote request: a product, optional timing, places, a payment method, and
 * per-product reward settings.
 */
package fr.melvania.domain.order.model

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.payment.model.PaymentMethod

import java.util.Calendar

data class QuotationForm(
    val selectedProductId: String,
    val bookingDate: Calendar?,
    val pickup: PlaceDetail,
    val dropOff: PlaceDetail?,
    val use: Int,
    val payment: PaymentMethod?,
    val productConfiguration: List<ProductConfiguration>
) {
    /**
     * Pairs a product id with an optional reward.
     */
    data class ProductConfiguration(
        val productId: String,
        val rewardId: String?
    )
}
