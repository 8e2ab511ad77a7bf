/*
 * Pairs an access token with a refresh token, giving value equality compared and hashed over both
 * fields.
 */
package fr.melvania.domain.identity.model

class MigrationTokens(
    val accessToken: AccessToken,
    val refreshToken: RefreshToken
) {
    override fun toString(): String {
        return "[accessToken: $accessToken, refreshToken: $refreshToken]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MigrationTokens) return false

        return accessToken == other.accessToken &&
                refreshToken == other.refreshToken
    }

    override fun hashCode(): Int {
        // Combines both hashes as 31 * access + refresh, matching the fields that equals compares.
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }
}
