package fr.melvania.data.profile.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Password change body, where Gson writes oldPassword as old_password and newPassword as password.
 */
data class UpdatePasswordEntity(
    @SerializedName("old_password") private val oldPassword: String,
    @SerializedName("password") private val newPassword: String
)
