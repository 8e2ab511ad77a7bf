/*
 * Reads setting values through the preferences wrapper, using the configuration's default when
 * nothing is stored. Settings that are not Editable always return their default.
 */
package fr.melvania.domain.common.utils.applicationsettings

import com.torvelix.pratik.preferences.SharedPreferencesWrapper

class ApplicationSettingsReaderImpl(
    private val preferences: SharedPreferencesWrapper
) : ApplicationSettingsReader {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun <T> read(setting: Setting<T>) =
        (if (setting.configuration.access == Setting.Configuration.Access.Editable) {
            when (setting.configuration.defaultValue) {
                is Boolean, is Float, is Int, is Long, is String, null ->
                    preferences.getValue(setting.key, setting.configuration.defaultValue)

                else -> {
                    // other types are stored as the string given by the setting's index function
                    val defaultValue = setting.configuration.defaultValue as T

                    // The stored index string is mapped back to the first available value whose
                    // index matches. With no match or no availableValues, the default is returned.
                    val prefValue = preferences.getValue(setting.key, setting.index?.invoke(defaultValue))

                    setting.configuration.availableValues
                        ?.firstOrNull { setting.index?.invoke(it) == prefValue } ?: defaultValue
                }
            }
        } else {
            // Non-editable settings, such as Hidden ones, ignore storage entirely.
            setting.configuration.defaultValue
        }) as T
}
