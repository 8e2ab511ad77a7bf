package com.melvania.fluxdelux.remote.strategy

import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.util.RealTimerSystem
import com.melvania.fluxdelux.util.TimerSystem

/**
 * This [TriggerStrategy] invoke the trigger when a timer expire.
 * The timer is started on the first log.
 */
class TimedTriggerStrategy(period: Long = 20000, private val timerSystem: TimerSystem = RealTimerSystem(period)) : TriggerStrategy() {

    /**
     * Later logs do not restart a running timer, so the period counts from the first log of a
     * batch.
     */
    override fun onLog(log: LogRecord) {
        if (timerSystem.isStarted()) {
            return
        }
        timerSystem.start { trigger?.let { it() } }
    }

    override fun cancel() {
        // Also called by AggregateTriggerStrategy after any sub-strategy fires.
        timerSystem.stop()
    }
}
