/*
 * Turns a MigrationTokens pair into one string for storage and copying.
 */
package fr.melvania.feature.migration_freenow.token

import fr.melvania.domain.identity.model.MigrationTokens

interface MigrationTokensCodec {

    fun encode(tokens: MigrationTokens): String
}
