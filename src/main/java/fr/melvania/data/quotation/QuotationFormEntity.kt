/*
 * Describes the JSON body sent to request quotations. Gson writes each property under its
 * snake_case key, and the nested type holds one entry for each product in the products list.
 */
package fr.melvania.data.quotation

import com.google.gson.annotations.SerializedName
import fr.melvania.data.order.entity.body.WayPointEntity
import java.util.Date

data class QuotationFormEntity(
    @SerializedName("waypoints") val wayPoints: List<WayPointEntity>,
    @SerializedName("rider_id") val riderId: String,
    @SerializedName("selected_product_id") val selectedProductId: String,
    @SerializedName("products") val products: List<ProductConfigurationEntity>,
    @SerializedName("use") val use: String,
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("date") val bookingDate: Date?) {
  /**
   * rewardId is nullable, so a product can be sent without a reward.
   */
  data class ProductConfigurationEntity(
      @SerializedName("id") val productId: String,
      @SerializedName("reward_id") val rewardId: String?)
}
