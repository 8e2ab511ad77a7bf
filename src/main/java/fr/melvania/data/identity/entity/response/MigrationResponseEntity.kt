/*
 * Gson wrapper that holds the token pair under the "tokens" key.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class MigrationResponseEntity(
    @SerializedName("tokens")
    val migrationTokens: MigrationTokensEntity
)
