package com.melvania.fluxdelux.util

import java.util.Date

/**
 * An utility to get the current [Date].
 */
object ClockSystem {
    // when positive, replaces the current time
    private var fixedTimeMillis = -1L

    fun now(): Date {
        // Only a positive value overrides the clock, so -1 and zero give real time.
        return if (fixedTimeMillis > 0L) Date().apply { time = fixedTimeMillis } else Date()
    }
}
