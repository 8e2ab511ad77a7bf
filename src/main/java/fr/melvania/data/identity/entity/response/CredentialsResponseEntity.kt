/*
 * Gson model of an id and token pair, both nullable; toCredentials needs both to be present.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class CredentialsResponseEntity(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("token")
	val token: String? = null
)
