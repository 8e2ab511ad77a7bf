/*
 * Request body for updating a rider's personal details. Every top-level field is nullable so a
 * form can fill any subset, and with Gson's default settings null fields are left out of the JSON.
 */
package fr.melvania.data.profile.entity.body

import com.google.gson.annotations.SerializedName

data class UpdatePersonalProfileFormEntity(
    @SerializedName("email") private var email: String?,
    @SerializedName("first_name") private var firstName: String?,
    @SerializedName("last_name") private var lastName: String?,
    @SerializedName("phone") private var phoneEntity: PhoneFormEntity?,
    @SerializedName("personal_nif") private var personalNif: String?
) {

    /**
     * The phone parts are non-null, so a phone is either sent complete or left out as a whole.
     */
    data class PhoneFormEntity(
        @SerializedName("number") private var number: String,
        @SerializedName("country_code") private var countryCode: String,
        @SerializedName("iso_code") private var isoCode: String
    )
}
