/*
 * Declares turning one log record, or a list of them, into a string.
 */
package com.melvania.fluxdelux.formatter

import com.melvania.fluxdelux.LogRecord

interface Formatter {

    fun formatAll(logs: List<LogRecord>): String

    fun format(log: LogRecord): String
}
