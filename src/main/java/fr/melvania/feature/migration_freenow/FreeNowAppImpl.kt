/*
 * Decides whether the external client app counts as installed, and opens either that app or a web
 * link chosen by user state. A package counts as installed when the package manager returns a
 * launch intent for it. While isMigrationActive holds, only the standard package counts and
 * openApp goes straight to the link; otherwise any listed package counts and openApp launches the
 * first one installed.
 */
package fr.melvania.feature.migration_freenow

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvania.fluxdelux.Flux

internal class FreeNowAppImpl(
    private val context: Context
) : FreeNowApp {

    private fun isAnyClientInstalled(): Boolean = packageNames.any { isPackageInstalled(it) }

    private fun isStandardClientInstalled(): Boolean = isPackageInstalled(standardClientPackage)

    private fun isPackageInstalled(packageName: String): Boolean =
        context.packageManager.getLaunchIntentForPackage(packageName) != null

    private fun launchPackage(packageName: String) =
        context.startActivity(context.packageManager.getLaunchIntentForPackage(packageName))

    private fun openInstalledOrFallback(userState: FreeNowApp.UserState) {
        // firstOrNull follows the packageNames order, so with several builds installed the alpha
        // build is launched before debug, beta and standard.
        packageNames
            .firstOrNull {
                isPackageInstalled(it)
            }.let {
                if (it != null) {
                    launchPackage(it)
                } else {
                    openFallback(userState)
                }
            }
    }

    private fun openFallback(userState: FreeNowApp.UserState) {
        openOnelinkForState(userState)
    }

    private fun launchUrl2(url: String) {
        Flux.infoFormatted("launchUrl($url)")
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity.
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(urlIntent)
    }

    /**
     * Opens the link matching the given user state.
     */
    private fun openOnelinkForState(userState: FreeNowApp.UserState) {
        // The when is exhaustive over the three states, so adding a state will not compile until
        // it has a link.
        val url = when (userState) {
            FreeNowApp.UserState.USER_HAS_NO_FREENOW_ACCOUNT -> "https://app-links.example/no-account"
            FreeNowApp.UserState.USER_ALREADY_HAS_FREENOW_ACCOUNT -> "https://app-links.example/existing-account"
            FreeNowApp.UserState.USER_UNKNOWN -> "https://app-links.example/unknown-user"
        }

        launchUrl2(url)
    }

    override fun getAction(): MigrationFreeNowTracker.FreeNowAppAction =
        if (isAppInstalled()) {
            MigrationFreeNowTracker.FreeNowAppAction.Open
        } else {
            MigrationFreeNowTracker.FreeNowAppAction.Download
        }

    override fun openApp(userState: FreeNowApp.UserState) =
        if (isMigrationActive()) {
            openFallback(userState)
        } else {
            openInstalledOrFallback(userState)
        }

    override fun openStoreLink(userState: FreeNowApp.UserState) = openOnelinkForState(userState)

    override fun isAppInstalled(): Boolean =
        if (isMigrationActive()) {
            isStandardClientInstalled()
        } else {
            isAnyClientInstalled()
        }

    private fun isMigrationActive(): Boolean = migrationActive

    companion object {
        private const val alphaClientPackage = "taxi.android.client.alpha"
        private const val debugClientPackage = "taxi.android.client.debug"
        private const val betaClientPackage = "taxi.android.client.beta"
        private const val standardClientPackage = "taxi.android.client"
        private val packageNames = listOf(
            alphaClientPackage,
            debugClientPackage,
            betaClientPackage,
            standardClientPackage,
        )

        /**
         * Because this is constant true, isMigrationActive always returns true.
         */
        private const val migrationActive = true
    }
}
