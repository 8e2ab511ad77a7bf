/*
 * Reads the stored encoded token string for a user, or null if there is none.
 */
package fr.melvania.feature.migration_freenow.token

interface MigrationTokensReader {

    fun read(userId: String): String?
}
