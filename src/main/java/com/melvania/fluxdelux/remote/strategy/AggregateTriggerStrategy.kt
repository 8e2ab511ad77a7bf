/*
 * Combines several strategies so that whichever fires first sends once, and then every
 * sub-strategy is cancelled.
 */
package com.melvania.fluxdelux.remote.strategy

import com.melvania.fluxdelux.LogRecord

/**
 * This envelope [TriggerStrategy] invoke sub [TriggerStrategy]
 */
class AggregateTriggerStrategy(private val strategies: List<TriggerStrategy>) : TriggerStrategy() {
    private fun stopAll() {
        strategies.forEach { it.cancel() }
    }

    /**
     * For example, with timed and background strategies, a background firing also stops the timer.
     */
    private val sendFunction: () -> Unit = {
        trigger?.let { it() }
        stopAll()
    }

    init {
        // Replaces each sub-strategy's trigger with sendFunction.
        strategies.forEach { it.setTrigger(sendFunction) }
    }

    override fun onLog(log: LogRecord) {
        strategies.forEach { it.onLog(log) }
    }

    override fun cancel() {
        stopAll()
    }
}
