/*
 * Request body that Gson serializes with the validation code under "code".
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

data class ValidationCodeEntity(

	@SerializedName("code")
	private val code: String
)
