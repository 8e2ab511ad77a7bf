package com.melvania.fluxdelux.util

/**
 * Used to trigger a callback every x millis
 */
interface TimerSystem {
    /**
     * Start the timer and trigger the function task every period
     */
    fun start(task: () -> Unit)

    /**
     * Check if the timer is started
     */
    fun isStarted(): Boolean

    /**
     * Stop the timer
     */
    fun stop()
}
