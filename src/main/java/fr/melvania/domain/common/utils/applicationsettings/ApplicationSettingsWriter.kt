/*
 * Persists a typed setting value and reports whether the write was done.
 */
package fr.melvania.domain.common.utils.applicationsettings

interface ApplicationSettingsWriter {

    fun <T> write(setting: Setting<T>, value: T): Boolean
}
