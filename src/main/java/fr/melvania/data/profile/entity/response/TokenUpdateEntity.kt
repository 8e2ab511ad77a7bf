/*
 * Gson-mapped response body holding one nullable token read from the "token" key.
 */
package fr.melvania.data.profile.entity.response

import com.google.gson.annotations.SerializedName

data class TokenUpdateEntity(
    @SerializedName("token")
    val token: String?
)
