/*
 * Keeps each user's encoded token string in a private SharedPreferences file, with one entry per
 * user ID, and acts as both reader and writer.
 */
package fr.melvania.feature.migration_freenow.token

import android.content.Context

import com.torvelix.pratik.preferences.SharedPreferencesWrapperImpl

class MigrationTokensPersistImpl(
    context: Context,
) : MigrationTokensReader,
    MigrationTokensWriter {

    companion object {

        /**
         * For user ID "42" the key is "migration_tokens_42".
         */
        fun keyFor(userId: String) =
            String.format("migration_tokens_%s", userId)
    }

    private val preferences = SharedPreferencesWrapperImpl(
        context.getSharedPreferences("migration_tokens", Context.MODE_PRIVATE)
    )

    override fun write(userId: String, encryptedToken: String) {
        preferences.putValue(keyFor(userId), encryptedToken)
    }

    /**
     * Returns null when there is no entry for that user, which the manager reports as false.
     */
    override fun read(userId: String): String? =
        preferences.getValue(keyFor(userId), null)
}
