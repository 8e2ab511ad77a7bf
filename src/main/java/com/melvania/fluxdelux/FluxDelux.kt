package com.melvania.fluxdelux

import com.melvania.fluxdelux.util.ClockSystem
import com.melvania.fluxdelux.util.ThreadSystem
import com.melvania.fluxdelux.util.stackTraceElementAt
import com.melvania.fluxdelux.util.toTag

object FluxDelux {

    var configuration: Configuration = Configuration()
        private set

    /**
     * Logs a message and optional throwable via every configured destination.
     *
     * @param priority Log level. See [LogLevel] for the list of available levels.
     * @param message Message to log
     * @param throwable An optional [Throwable] to be logged.
     * @param extra An optional [Map] to log custom metadata with the message
     */
    internal fun log(
        priority: LogLevel,
        message: String,
        throwable: Throwable? = null,
        extra: Map<String, Any>? = null,
        stackTraceIndex: Int = 4
    ) {
        // The caller frame is read on the calling thread, before anything is handed to
        // ThreadSystem.
        val codeInspection = stackTraceElementAt(stackTraceIndex)
        val acceptedDestination =
            configuration.destinations.any { destination ->
                destination.isLoggable(priority)
            }

        // With no destination accepting this level, including an empty list, no record is built.
        if (!acceptedDestination) {
            return
        }

        // The stack-derived tag always fills className, but it becomes the record tag only when
        // tagFromStackTrace is set.
        val tag = codeInspection.toTag()
        // Caller metadata is nested under "user_info"; a null map gives an empty extra.
        val logRecord = LogRecord(
            level = priority,
            tag = if (configuration.tagFromStackTrace) tag else configuration.tag,
            message = message,
            date = ClockSystem.now(),
            fileName = codeInspection.fileName ?: "Unknown file",
            className = tag,
            method = codeInspection.methodName ?: "Unknown method",
            line = codeInspection.lineNumber,
            throwable = throwable,
            extra = extra?.let { mapOf("user_info" to extra) } ?: emptyMap()
        )

        ThreadSystem.execute {
            // Processors run in insertion order, each receiving the previous one's output.
            val resultLogRecord = configuration.processors.fold(logRecord) { record, processor ->
                processor.process(record)
            }
            configuration.destinations.forEach { destination ->
                if (destination.isLoggable(priority)) {
                    destination.write(resultLogRecord)
                }
            }
        }
    }

    fun configure(init: Configuration.() -> Unit) {
        // Each call starts from a fresh Configuration, discarding earlier processors, destinations
        // and settings.
        configuration = Configuration()
        configuration.init()
    }
}
