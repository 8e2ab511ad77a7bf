/*
 * Sends each log record to Android logcat. The record's level is mapped to a logcat priority, its
 * tag is passed through unchanged, and the configured formatter builds the message text.
 */
package com.melvania.fluxdelux.android.destination

import android.util.Log
import com.melvania.fluxdelux.LogLevel
import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.android.formatter.LogCatFormatter
import com.melvania.fluxdelux.destination.Destination
import com.melvania.fluxdelux.formatter.Formatter

class LogCatDestination(
    override val minLevel: LogLevel = LogLevel.DEBUG,
    val formatter: Formatter = LogCatFormatter(),
) : Destination {

    override fun write(log: LogRecord) {
        Log.println(log.level.toAndroidPriority(), log.tag, formatter.format(log))
    }
}
