/*
 * Builds six settings from one reader, each tied to a key string and to one configuration from
 * ApplicationConfigurations. It exposes them in two ways: as typed getters for
 * ApplicationSettings, and as the full list for ApplicationSettingsHolder. Each getter calls
 * read() on every access, so this class keeps no setting values of its own.
 */
package fr.melvania.domain.common.utils

import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsHolder
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader
import fr.melvania.domain.common.utils.applicationsettings.Setting

class ApplicationSettingsImpl(
    reader: ApplicationSettingsReader,
    configurations: ApplicationConfigurations
) : ApplicationSettings, ApplicationSettingsHolder {

    /**
     * Keyed pref_application_settings_edition_enabled with the edition configuration;
     * isApplicationSettingsEditionEnabled reads it.
     */
    private val strictModeSetting = Setting.create(
        reader, "Enable Application Settings Edition", "pref_application_settings_edition_enabled",
        configurations.applicationSettingsEditionConfiguration()
    )

    /**
     * Keyed pref_strict_mode_enabled with the strict mode configuration; isStrictModeEnabled reads
     * it.
     */
    private val freeNowMigrationSetting = Setting.create(
        reader, "Enable Strict Mode", "pref_strict_mode_enabled",
        configurations.strictModeConfiguration()
    )

    private val leakCanarySetting = Setting.create(
        reader, "Enable LeakCanary", "pref_leak_canary_enabled",
        configurations.leakCanaryConfiguration()
    )

    private val newOrderSetting = Setting.create(
        reader, "Enable New Order Flow", "pref_new_order",
        configurations.newOrderConfiguration()
    )

    /**
     * Built by createIndexed from the Environment configuration; the trailing lambda maps each
     * Environment to its name.
     */
    private val environmentSetting = Setting.createIndexed(
        reader, "CHOOSE YOUR ENVIRONMENT", "pref_default_env",
        configurations.environmentConfiguration()
    ) { it.name }

    /**
     * Keyed pref_freenow_migration with the Free Now migration configuration;
     * isFreeNowMigrationEnabled reads it.
     */
    private val applicationSettingsEditionSetting = Setting.create(
        reader, "Enable Free Now Migration", "pref_freenow_migration",
        configurations.freeNowMigrationConfiguration()
    )

    override val isStrictModeEnabled
        get() = freeNowMigrationSetting.read()

    override val isFreeNowMigrationEnabled
        get() = applicationSettingsEditionSetting.read()

    override val environment
        get() = environmentSetting.read()

    override val isLeakCanaryEnabled
        get() = leakCanarySetting.read()

    override val isApplicationSettingsEditionEnabled
        get() = strictModeSetting.read()

    /**
     * Returns a new list of all six settings, in this order, on each access.
     */
    override val settingList: List<Setting<*>>
        get() = listOf(freeNowMigrationSetting, leakCanarySetting, newOrderSetting,
            applicationSettingsEditionSetting, environmentSetting, strictModeSetting)
}
