/*
 * Request body carrying the promo code name, serialized by Gson as "promocode_name".
 */
package fr.melvania.data.promocode.entity.body

import com.google.gson.annotations.SerializedName

data class PromoCodeFromEntity(
    @SerializedName("promocode_name")
    val promoCode: String
)
