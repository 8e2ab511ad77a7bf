/*
 * Gson model for a price: a Float amount and an optional currency.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class PriceTagEntity(
    @SerializedName("amount")
    val amount: Float = 0F,
    @SerializedName("currency")
    val currency: String? = null
)
