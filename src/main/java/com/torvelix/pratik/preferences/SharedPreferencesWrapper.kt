/*
 * Typed key-value preference access, with put defaulting to commit = false.
 */
package com.torvelix.pratik.preferences

interface SharedPreferencesWrapper {
    fun <T> getValue(key: String, defaultValue: T): T
    fun <T> putValue(key: String, value: T, commit: Boolean = false): Boolean
}
