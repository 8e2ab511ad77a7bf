package com.torvelix.swipr

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Extend your activities from this class so that, when the application is a [SwiprApp] which is not ready
 * (e.g. after the process was killed by the system and the last activity recreated), the app is relaunched
 * from its launch intent in a new, cleared task and the current process exits.
 * Throws if no launch intent can be determined.
 */
open class SwiprRelaunchingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? SwiprApp)?.also { api ->
            if (!api.isReady()) {
                // This is false when there is no launch intent, which leads to the exception
                // below.
                val restartStartApp: Boolean
                val launch = api.getLaunchIntent()
                if (launch != null)
                    // CLEAR_TASK with NEW_TASK discards the recreated back stack. NEW_TASK is also
                    // needed because the start comes from the base context.
                    restartStartApp = launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)?.let {
                        api.baseContext.startActivity(it)
                        true
                    } ?: false
                else
                    restartStartApp = false
                if (restartStartApp) {
                    // Ending the process drops the half-restored state, and the pending launch
                    // intent then starts in a fresh one.
                    Runtime.getRuntime().exit(0)
                } else
                    throw IllegalStateException("Unable to determine default activity for ${api.packageName}. Does an activity " +
                            "specify the DEFAULT category in its intent filter? Otherwise specify a non-null one, overriding 'intentOnRestartAfterSystemKill' in ${application.javaClass}")
            }
        }
    }
}
