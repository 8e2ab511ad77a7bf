/*
 * Request body sent to the API; the SerializedName keys fix the JSON names Gson writes, whatever
 * the Kotlin property names are.
 */
package fr.melvania.feature.expense.home.data

import com.google.gson.annotations.SerializedName
import java.util.Date

internal data class UserReceiptsFormEntity(
    @SerializedName("startDate") val startDate: Date,
    @SerializedName("endDate") val endDate: Date,
    @SerializedName("rideTypes") val rideTypes: List<String>,
    @SerializedName("isSimplified") val isSimplified: Boolean,
    @SerializedName("email") val email: String
)
