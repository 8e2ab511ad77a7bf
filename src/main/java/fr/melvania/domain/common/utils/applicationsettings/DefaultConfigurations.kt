/*
 * Supplies the default setting configurations: one production environment setting and five Boolean
 * flags. Each flag defaults to false, and every configuration here is Hidden. The reader returns
 * the default for any non-Editable setting and the writer refuses to store one, so these values
 * stay at their defaults.
 */
package fr.melvania.domain.common.utils.applicationsettings

import fr.melvania.domain.common.utils.ApplicationConfigurations
import fr.melvania.domain.common.utils.Environment

object DefaultConfigurations : ApplicationConfigurations {

    /*
        LIST OF OVERRIDEN CONFIGURATIONS

        The following values are the default ones for the app
     */
    private val environmentConfig = EnvironmentConfiguration.configuration

    /**
     * This is the only configuration here with needsRestart false, so an edit to it would be
     * applied at once instead of going to confirmation.
     */
    private val applicationSettingsEditionConfig = Setting.Configuration.createBoolean(
        defaultValue = false,
        access = Setting.Configuration.Access.Hidden,
        needsRestart = false
    )

    /**
     * This flag and the ones after it need a restart, so edits to them would be emitted through
     * settingsToConfirm first.
     */
    private val strictModeConfig = Setting.Configuration.createBoolean(
        defaultValue = false,
        access = Setting.Configuration.Access.Hidden,
        needsRestart = true
    )

    private val leakCanaryConfig = Setting.Configuration.createBoolean(
        defaultValue = false,
        access = Setting.Configuration.Access.Hidden,
        needsRestart = true
    )

    private val newOrderConfig = Setting.Configuration.createBoolean(
        defaultValue = false,
        access = Setting.Configuration.Access.Hidden,
        needsRestart = true
    )

    private val migrationConfig = Setting.Configuration.createBoolean(
        defaultValue = false,
        access = Setting.Configuration.Access.Hidden,
        needsRestart = true
    )

    /*
        Configuration items
     */

    override fun environmentConfiguration() = environmentConfig

    override fun applicationSettingsEditionConfiguration() = applicationSettingsEditionConfig

    override fun newOrderConfiguration() = newOrderConfig

    override fun strictModeConfiguration() = strictModeConfig

    override fun freeNowMigrationConfiguration() = migrationConfig

    override fun leakCanaryConfiguration() = leakCanaryConfig

    /*
        ENVIRONMENT
     */

    object EnvironmentConfiguration {
        private val environment = Environment(
            "Production",
            "https://api.app.example",
            "https://webviews.app.example",
            "https://www.app.example",
            "https://prod-mobile-logs.internal.app.example/mobile/v1/production"
        )

        /**
         * With one available environment, the reader's index lookup can only resolve to this
         * environment or to the default, which is the same value.
         */
        private val availableEnvironments = listOf(environment)

        /**
         * The environment setting is Hidden and needs a restart, so its value is always the single
         * production environment.
         */
        val configuration = Setting.Configuration.create(
            environment,
            access = Setting.Configuration.Access.Hidden,
            needsRestart = true,
            availableValues = availableEnvironments
        )
    }
}
