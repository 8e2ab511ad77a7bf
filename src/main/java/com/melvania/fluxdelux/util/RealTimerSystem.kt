/*
 * Runs a callback repeatedly on a non-daemon Timer thread, first after one period and then every
 * period milliseconds, until stopped.
 */
package com.melvania.fluxdelux.util

import java.util.Timer
import java.util.TimerTask

/**
 * Default implementation of a timer system
 */
class RealTimerSystem(private val period: Long) : TimerSystem {
    private var timer: Timer? = null

    override fun start(task: () -> Unit) {
        // A second start while running is ignored, so the first task keeps running.
        if (timer == null) {
            timer = Timer("log-trigger-timer", false).apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        task()
                    }
                }, period, period)
            }
        }
    }

    override fun isStarted() = timer != null

    override fun stop() {
        timer?.cancel()
        timer = null
    }
}
