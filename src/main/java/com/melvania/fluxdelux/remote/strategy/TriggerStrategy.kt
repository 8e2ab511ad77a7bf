/*
 * Base for deciding when buffered logs are sent; the owner installs a callback that subclasses
 * invoke.
 */
package com.melvania.fluxdelux.remote.strategy

import com.melvania.fluxdelux.LogRecord

abstract class TriggerStrategy {
    /**
     * Null until setTrigger is called, and subclasses skip invoking it while null.
     */
    protected var trigger : (() -> Unit)? = null
        private set

    fun setTrigger(newTrigger: () -> Unit) {
        this.trigger = newTrigger
    }

    abstract fun onLog(log: LogRecord)
    abstract fun cancel()
}
