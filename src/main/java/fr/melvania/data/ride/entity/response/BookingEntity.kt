/*
 * Holds one booking as Gson reads it from JSON. Every field is nullable and defaults to null, so a
 * missing key stays null. Nested objects reuse the address, product, payment and pricing entities
 * from other packages.
 */
package fr.melvania.data.ride.entity.response

import com.google.gson.annotations.SerializedName

import fr.melvania.data.core.address.models.PlaceDetailEntity
import fr.melvania.data.core.product.entity.response.ProductEntity
import fr.melvania.data.identity.entity.response.PaymentsEntity
import fr.melvania.data.identity.entity.response.PriceTagEntity
import fr.melvania.data.order.entity.response.LegacyQuotationEntity

import java.util.Date

data class BookingEntity @JvmOverloads constructor(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("waypoints")
    var waypoints: List<PlaceDetailEntity>? = null,
    @SerializedName("start_date")
    var startDate: Date? = null,
    @SerializedName("timezone")
    var timeZone: String? = null,
    @SerializedName("product")
    var product: ProductEntity? = null,
    @SerializedName("use")
    var use: String? = null,
    @SerializedName("payment")
    var payment: PaymentsEntity.PaymentEntity? = null,
    @SerializedName("price")
    var quotation: LegacyQuotationEntity? = null,
    @SerializedName("cancellation_fees")
    var cancellationFee: PriceTagEntity? = null,
    @SerializedName("booking_cancel_free_before")
    var bookingCancelFreeBefore: Int? = null,
    @SerializedName("span")
    var span: Int? = null,
    @SerializedName("loyalty")
    var loyalty: LoyaltyEntity? = null,
    @SerializedName("is_editable")
    var isEditable: Boolean? = null
) {

    /**
     * Only the reward id is read from the loyalty object.
     */
    data class LoyaltyEntity (
        @SerializedName("reward_id") var rewardId : String? = null,
    )
}
