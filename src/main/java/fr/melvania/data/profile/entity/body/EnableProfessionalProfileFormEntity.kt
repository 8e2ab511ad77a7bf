package fr.melvania.data.profile.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Request body that turns the professional profile on, sending the email with enabled true by
 * default.
 */
data class EnableProfessionalProfileFormEntity(
    @SerializedName("email") private var email: String,
    @SerializedName("enabled") private val enabled: Boolean = true
)
