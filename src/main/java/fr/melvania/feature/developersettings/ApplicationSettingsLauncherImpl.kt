/*
 * Opens the application settings edition screen through a Navigator, but only when the constructor
 * flag is true.
 */
package fr.melvania.feature.developersettings

import android.app.Activity
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionActivity
import fr.melvania.presentation.common.navigator.Navigator

class ApplicationSettingsLauncherImpl(
    private val enabled: Boolean
) : ApplicationSettingsLauncher {
    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun launch(activity: Activity): Boolean {
        // When the flag is false, nothing is opened and the false return tells the caller that no
        // screen was shown.
        if (isEnabled()) {
            Navigator.NavigatorBuilder(activity)
                .apply { addScreen(ApplicationSettingsEditionActivity::class.java) }
                .build()
                .navigate()
            return true
        }
        return false
    }
}
