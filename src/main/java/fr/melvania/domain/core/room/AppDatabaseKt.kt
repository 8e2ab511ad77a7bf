/*
 * Upgrades a version 1 database to version 2 by adding the payment_method table, keyed by its text
 * id.
 */
package fr.melvania.domain.core.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this step succeed even when the table is already present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `payment_method` (" +
                    "`id` TEXT NOT NULL, " +
                    "`user_id` TEXT NOT NULL, " +
                    "`payment_method_profile_type` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}
