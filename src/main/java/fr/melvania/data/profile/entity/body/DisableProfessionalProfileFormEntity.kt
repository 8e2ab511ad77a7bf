package fr.melvania.data.profile.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Request body that turns the professional profile off, sending enabled false by default.
 */
data class DisableProfessionalProfileFormEntity(
    @SerializedName("enabled") private val enabled: Boolean = false
)
