/*
 * Wraps each raw token string in its own domain type, AccessToken or RefreshToken, to build
 * MigrationTokens.
 */
package fr.melvania.data.identity.entity.response

import fr.melvania.domain.identity.model.AccessToken
import fr.melvania.domain.identity.model.MigrationTokens
import fr.melvania.domain.identity.model.RefreshToken

fun MigrationTokensEntity.toMigrationTokens(): MigrationTokens =
    MigrationTokens(
        accessToken = AccessToken(accessToken),
        refreshToken = RefreshToken(refreshToken)
    )
