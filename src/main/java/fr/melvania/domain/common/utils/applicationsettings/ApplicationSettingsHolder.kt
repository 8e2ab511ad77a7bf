/*
 * Supplies the full current list of settings that the editor re-reads.
 */
package fr.melvania.domain.common.utils.applicationsettings

interface ApplicationSettingsHolder {

    val settingList: List<Setting<out Any?>>
}
