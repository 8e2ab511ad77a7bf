/*
 * Maps the response wrapper to the domain MigrationResponse by converting its tokens.
 */
package fr.melvania.data.identity.entity.response

import fr.melvania.domain.identity.model.MigrationResponse

fun MigrationResponseEntity.toMigrationResponse(): MigrationResponse =
    MigrationResponse(migrationTokens.toMigrationTokens())
