/*
 * Carries a single product and reward, and it requires a booking date and a payment method.
 */
package fr.melvania.domain.order.model

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.payment.model.PaymentMethod

import java.util.Calendar

data class QuotationFormLegacy(
    val productId: String,
    val bookingDate: Calendar,
    val pickup: PlaceDetail,
    val dropoff: PlaceDetail?,
    val use: Int,
    val payment: PaymentMethod,
    val rewardId: String?
)
