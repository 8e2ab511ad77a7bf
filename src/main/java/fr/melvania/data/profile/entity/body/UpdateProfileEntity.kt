/*
 * Request body that sends only the charity flag as is_charity_enabled.
 */
package fr.melvania.data.profile.entity.body

import com.google.gson.annotations.SerializedName

data class UpdateProfileEntity(
    @SerializedName("is_charity_enabled") private val isCharityEnabled: Boolean
)
