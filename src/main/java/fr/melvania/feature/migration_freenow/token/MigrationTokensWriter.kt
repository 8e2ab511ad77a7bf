/*
 * Stores an already encoded token string under a user ID.
 */
package fr.melvania.feature.migration_freenow.token

interface MigrationTokensWriter {

    fun write(userId: String, encryptedToken: String)
}
