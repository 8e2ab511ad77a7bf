/*
 * Wraps the migration token pair as a single response value.
 */
package fr.melvania.domain.identity.model

data class MigrationResponse(
    val migrationTokens: MigrationTokens
)
