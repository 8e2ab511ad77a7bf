/*
 * Maps the library's four log levels one-to-one onto Android logcat priorities, with WARNING
 * becoming Log.WARN.
 */
package com.melvania.fluxdelux.android.destination

import android.util.Log
import com.melvania.fluxdelux.LogLevel

fun LogLevel.toAndroidPriority(): Int = when (this) {
    LogLevel.DEBUG -> Log.DEBUG
    LogLevel.INFO -> Log.INFO
    LogLevel.WARNING -> Log.WARN
    LogLevel.ERROR -> Log.ERROR
}
