/*
 * Defines a log sink with a minimum level. isLoggable accepts any level that compares greater than
 * or equal to minLevel.
 */
package com.melvania.fluxdelux.destination

import com.melvania.fluxdelux.LogLevel
import com.melvania.fluxdelux.LogRecord

interface Destination {

    val minLevel: LogLevel

    fun write(log: LogRecord)

    fun isLoggable(level: LogLevel) = level >= minLevel
}
