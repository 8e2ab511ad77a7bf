package com.melvania.fluxdelux.remote.strategy

import com.melvania.fluxdelux.LogRecord

/**
 * This [TriggerStrategy] imediatly invoke the trigger for each new log.
 */
class ImmediateTriggerStrategy : TriggerStrategy() {
    /**
     * Fires on every log; there is no pending state, so cancel does nothing.
     */
    override fun onLog(log: LogRecord) {
        trigger?.let { it() }
    }

    override fun cancel() {}
}
