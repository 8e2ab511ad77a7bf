/*
 * Declares one source per application setting, each returning a Setting.Configuration: the
 * environment choice is typed as Environment, while the other five are boolean flags.
 */
package fr.melvania.domain.common.utils

import fr.melvania.domain.common.utils.applicationsettings.Setting

interface ApplicationConfigurations {
    fun environmentConfiguration(): Setting.Configuration<Environment>

    fun applicationSettingsEditionConfiguration():  Setting.Configuration<Boolean>

    fun newOrderConfiguration(): Setting.Configuration<Boolean>

    fun strictModeConfiguration(): Setting.Configuration<Boolean>

    fun freeNowMigrationConfiguration(): Setting.Configuration<Boolean>

    fun leakCanaryConfiguration(): Setting.Configuration<Boolean>
}
