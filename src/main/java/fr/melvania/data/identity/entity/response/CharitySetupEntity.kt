/*
 * Gson model of charity setup; if a key is missing, charity stays disabled and the profile id
 * stays null.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class CharitySetupEntity(

	@SerializedName("is_enabled")
	val isEnabled: Boolean = false,

	@SerializedName("profile_id")
	val id: String? = null
)
