/*
 * Reads and writes Boolean, Float, Int, Long and String preferences. The typed SharedPreferences
 * call is picked from the runtime type of the value or default, since T is erased. Other types
 * throw IllegalStateException.
 */
package com.torvelix.pratik.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences

class SharedPreferencesWrapperImpl(private val preferences: SharedPreferences) : SharedPreferencesWrapper {
    /**
     * A stored value whose type differs from the default makes SharedPreferences throw
     * ClassCastException; a null default is read as a String.
     */
    override fun <T> getValue(key: String, defaultValue: T): T = when (defaultValue) {
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is String, null -> preferences.getString(key, defaultValue as String?)
        else -> {
            if (defaultValue == null) throw IllegalStateException("Cannot get null")
            throw IllegalStateException("Cannot get value for key $key of type ${defaultValue.javaClass.simpleName}")
        }
    } as T

    @SuppressLint("CommitPrefEdits")
    override fun <T> putValue(key: String, value: T, commit: Boolean): Boolean =
        with(preferences.edit()) {
            // Writing null goes through putString, which removes the key.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is String, null -> putString(key, value as String?)
                else -> {
                    if (value == null) throw IllegalStateException("Cannot put null value")
                    throw IllegalStateException("Cannot put value of type ${value.javaClass.simpleName}")
                }
            }
        }.let { if (commit) it.commit() else {
            it.apply()
            true
        }
        }
}
