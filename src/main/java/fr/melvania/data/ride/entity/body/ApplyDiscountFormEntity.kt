/*
 * Request body that sends the catch type under the discount_type key.
 */
package fr.melvania.data.ride.entity.body

import com.google.gson.annotations.SerializedName

data class ApplyDiscountFormEntity(
    @SerializedName("discount_type")
    private val catchType: String,
)
