/*
 * Serializes log records into a Gson JSON array, with one object per record. Each object holds the
 * numeric level, the formatted date, the source class, method and line, and the extra context.
 * format wraps a single record in a one-element list, so it also yields an array.
 */
package com.melvania.fluxdelux.remote.formatter

import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.formatter.Formatter
import com.melvania.fluxdelux.remote.toNumericLevel
import com.melvania.fluxdelux.remote.util.formatDate
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement

class LogStashFormatter : Formatter {
    private val gson: Gson = GsonBuilder().create()

    private fun toJsonElement(l: LogRecord): JsonElement {
        val jsonObject = mapOf(
                "log_level" to l.level.toNumericLevel(),
                "message" to l.message,
                "date" to formatDate(l.date),
                "file" to l.className,
                "function" to l.method,
                "line" to l.line,
                "context" to l.extra
        )

        return gson.toJsonTree(jsonObject)
    }

    override fun formatAll(logs: List<LogRecord>): String {
        val array = JsonArray()
        logs.forEach { array.add(toJsonElement(it)) }
        // An empty list yields "[]".
        return gson.toJson(array)
    }

    override fun format(log: LogRecord): String {
        return formatAll(listOf(log))
    }
}
