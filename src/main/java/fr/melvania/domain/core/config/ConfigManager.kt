/*
 * Contract for typed reads of config values by key, puts that return the manager so calls can be
 * chained, and an asynchronous save.
 */
package fr.melvania.domain.core.config

import io.reactivex.Completable

interface ConfigManager {
    fun clear()
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getDouble(key: String): Double
    fun putInt(value: Int): ConfigManager
    fun putBoolean(value: Boolean): ConfigManager
    fun save(): Completable
}
