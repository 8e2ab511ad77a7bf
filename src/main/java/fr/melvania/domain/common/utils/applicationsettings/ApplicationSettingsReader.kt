/*
 * Returns a setting's current value, typed by the setting.
 */
package fr.melvania.domain.common.utils.applicationsettings

interface ApplicationSettingsReader {

    fun <T> read(setting: Setting<T>): T
}
