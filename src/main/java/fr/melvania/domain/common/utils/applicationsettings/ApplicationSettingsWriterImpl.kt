/*
 * Stores setting values through the preferences wrapper, with the same per-type split as the
 * reader: primitives and null are stored directly, and other types as their index string.
 */
package fr.melvania.domain.common.utils.applicationsettings

import com.torvelix.pratik.preferences.SharedPreferencesWrapper

class ApplicationSettingsWriterImpl(private val preferences: SharedPreferencesWrapper) : ApplicationSettingsWriter {

    override fun <T> write(setting: Setting<T>, value: T): Boolean =
        if (setting.configuration.access == Setting.Configuration.Access.Editable) {
            when (value) {
                is Boolean, is Float, is Int, is Long, is String, null ->
                    preferences.putValue(setting.key, value, true)

                // other types are stored as the string given by the setting's index function
                else ->
                    preferences.putValue(setting.key, setting.index?.invoke(value), true)
            }
        } else {
            // Non-editable settings are never written and report false.
            false
        }
}
