package fr.melvania.feature.developersettings

import android.app.Activity

/**
 * Entry point to the settings edition screen. Callers should check isEnabled() or the result of
 * launch().
 */
interface ApplicationSettingsLauncher {
    /**
     * Tells whether this feature is available.
     */
    fun isEnabled(): Boolean

    /**
     * Launches the application settings edition screen of the parent app.
     *
     * @param activity the parent activity which launches the application settings edition screen.
     *
     * @return `true` if the application settings edition is launched.
     */
    fun launch(activity: Activity): Boolean
}
