/*
 * Exposes read-only values for the strict mode, Free Now migration, LeakCanary, environment and
 * edition settings.
 */
package fr.melvania.domain.common.utils

interface ApplicationSettings {

    val isStrictModeEnabled: Boolean

    val isFreeNowMigrationEnabled: Boolean

    val environment: Environment

    val isLeakCanaryEnabled: Boolean

    val isApplicationSettingsEditionEnabled: Boolean
}
