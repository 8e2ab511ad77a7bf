/*
 * Gson model for the access token and refresh token strings, both declared non-null.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class MigrationTokensEntity(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
