/*
 * Emits at most one start_session event per instance. Whichever of trackSessionStart or
 * trackSessionLoaded runs first sets the shared flag, and later calls to either become no-ops.
 * Only the loaded variant adds loading time and autologin.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics
import fr.melvania.feature.migration_freenow.FreeNowApp
import java.util.concurrent.TimeUnit

class AppLoadingTrackerImpl(
    private val analytics: Analytics,
    private val freeNowApp: FreeNowApp
) : AppLoadingTracker {
    private var sessionTracked = false
    /**
     * Set by markLoadingStart, which must run before trackSessionLoaded for the elapsed time to be
     * measured from loading start.
     */
    private var loadingStartMillis = 0L

    override fun trackSessionStart() {
        if (sessionTracked) return

        sessionTracked = true
        analytics.track("start_session", mapOf(
            "success" to true,
            "is_freenow_installed" to freeNowApp.isAppInstalled()
        ))
    }

    override fun trackSessionLoaded(autologin: Boolean) {
        if (sessionTracked) return

        sessionTracked = true
        val loadingTimeInMillis = System.currentTimeMillis() - loadingStartMillis
        // The conversion truncates to whole seconds; for example, 2,750 ms elapsed reports
        // loading_time 2.
        val loadingTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(loadingTimeInMillis)

        analytics.track("start_session", mapOf(
            "loading_time" to loadingTimeInSeconds,
            "autologin" to autologin,
            "success" to true,
            "is_freenow_installed" to freeNowApp.isAppInstalled()
        ))
    }

    override fun markLoadingStart() {
        loadingStartMillis = System.currentTimeMillis()
    }
}
