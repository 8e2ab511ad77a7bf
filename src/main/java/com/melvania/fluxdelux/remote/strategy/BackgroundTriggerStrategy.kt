package com.melvania.fluxdelux.remote.strategy

import com.melvania.fluxdelux.LogRecord

/**
 * This [TriggerStrategy] invoke the trigger when the state changes to background.
 */
class BackgroundTriggerStrategy(private val provider: BackgroundStateObservable) : TriggerStrategy() {

    /**
     * Fires only on the switch to background, not on the return to foreground.
     */
    private val observer: (Boolean) -> Unit = {
        if (it) {
            trigger?.let { it() }
        }
    }

    override fun onLog(log: LogRecord) {
        // Listening starts with a log and stops on cancel, so nothing fires until a new log
        // arrives.
        provider.setListener(observer)
    }

    override fun cancel() {
        provider.setListener(null)

    }
}
