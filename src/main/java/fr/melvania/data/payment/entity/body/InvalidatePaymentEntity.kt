/*
 * Gson body holding the card id to invalidate; the extension wraps a raw id string.
 */
package fr.melvania.data.payment.entity.body

import com.google.gson.annotations.SerializedName

data class InvalidatePaymentEntity(
        @SerializedName("ccId")
        val ccId: String
)

fun String.toInvalidatePaymentEntity(): InvalidatePaymentEntity = InvalidatePaymentEntity(this)
