/*
 * Opens the screen that matches deep-link params resolved inside the app.
 */
package fr.melvania.presentation.deeplink

import fr.melvania.domain.core.deeplink2.DeepLinkParams

interface InAppDeepLinkLauncher {
    fun launch(params: DeepLinkParams)
}
