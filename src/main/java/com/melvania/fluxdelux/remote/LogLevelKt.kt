/*
 * Converts log levels to numbers spaced by ten, from DEBUG at 20 up to ERROR at 50.
 */
package com.melvania.fluxdelux.remote

import com.melvania.fluxdelux.LogLevel

internal fun LogLevel.toNumericLevel(): Int = when (this) {
    LogLevel.DEBUG -> 20
    LogLevel.INFO -> 30
    LogLevel.WARNING -> 40
    LogLevel.ERROR -> 50
}
