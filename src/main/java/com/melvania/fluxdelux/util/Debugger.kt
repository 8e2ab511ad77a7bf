package com.melvania.fluxdelux.util

/**
 * Used to know if the debugger is enabled
 */
object Debugger {
    /**
     * Declared as a val, so this is always false.
     */
    val enabled = false
}
