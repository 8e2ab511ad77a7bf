/*
 * Stores encoded tokens per user ID and copies them to the clipboard on request.
 */
package fr.melvania.feature.migration_freenow.token

import fr.melvania.domain.identity.model.MigrationTokens

interface MigrationTokensManager {

    fun save(userId: String, tokens: MigrationTokens)

    fun copyToClipboard(userId: String): Boolean
}
