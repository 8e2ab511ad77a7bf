/*
 * Turns log records into logcat text. Each record gets a header of the level emoji, message and
 * file:line, then the stack trace if a throwable is attached, then the extra data as indented JSON
 * unless omitData is set.
 */
package com.melvania.fluxdelux.android.formatter

import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.formatter.Formatter
import com.melvania.fluxdelux.util.stackTraceToString
import org.json.JSONObject

/**
 * Logcat formatter.
 *
 * @param omitData omits log data
 * @param nestedUserInfo retrieves nested "user_info"
 */
class LogCatFormatter(
    private val omitData: Boolean = false,
    private val nestedUserInfo: Boolean = false,
) : Formatter {

    /**
     * Each JSON nesting level is indented by two spaces.
     */
    private fun toJsonString(map: Map<*, *>) = JSONObject(map).toString(2)

    /**
     * Formats each record on its own and joins the results with List.toString, so the output is
     * wrapped in brackets and separated by commas.
     */
    override fun formatAll(logs: List<LogRecord>): String =
        logs.map { format(it) }.toString()

    override fun format(log: LogRecord): String {
        var formatted = "${log.level.emoji} - ${log.message} (${log.fileName}:${log.line})"
        log.throwable?.let {
            formatted += "\n${it.stackTraceToString()}"
        }
        if (!omitData && log.extra.isNotEmpty()) {
            // With nestedUserInfo set, only the map under "user_info" is printed and every other
            // extra key is dropped. That value must be a Map, or the cast throws.
            formatted = if (nestedUserInfo) {
                if (log.extra.containsKey("user_info")) {
                    val userInfo = log.extra["user_info"]
                    "$formatted\n${toJsonString(userInfo as Map<*, *>)}"
                } else formatted
            } else {
                "$formatted\n${toJsonString(log.extra)}"
            }
        }
        return formatted
    }
}
