/*
 * Request body that Gson serializes as a single email field.
 */
package fr.melvania.feature.history.home.common.data

import com.google.gson.annotations.SerializedName

data class RideReceiptFormEntity(
    @SerializedName("email")
    private val email: String
)
