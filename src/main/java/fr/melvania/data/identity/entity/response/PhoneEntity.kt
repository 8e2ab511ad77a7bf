/*
 * Gson model of a phone number with its country code, its ISO code, and whether it has been
 * validated.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class PhoneEntity(
    @SerializedName("number")
    val number: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("iso_code")
    val isoCode: String,
    @SerializedName("validated")
    val isValidated: Boolean
)
