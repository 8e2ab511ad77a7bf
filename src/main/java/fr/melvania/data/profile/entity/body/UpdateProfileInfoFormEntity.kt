/*
 * Request body for the combined profile info update, carrying the personal fields plus
 * old_password and password, all nullable so any subset can be sent.
 */
package fr.melvania.data.profile.entity.body

import com.google.gson.annotations.SerializedName

data class UpdateProfileInfoFormEntity(
    @SerializedName("email") private var email: String?,
    @SerializedName("first_name") private var firstName: String?,
    @SerializedName("last_name") private var lastName: String?,
    @SerializedName("phone") private var phoneEntity: PhoneFormEntity?,
    @SerializedName("old_password") private var oldPassword: String?,
    @SerializedName("password") private var password: String?
) {

    /**
     * Has the same fields and JSON names as the personal form's phone type but is a separate
     * class, so a value of one type cannot stand in for the other.
     */
    data class PhoneFormEntity(
        @SerializedName("number") private var number: String,
        @SerializedName("country_code") private var countryCode: String,
        @SerializedName("iso_code") private var isoCode: String
    )
}
