/*
 * Buffers log records in memory and, whenever the trigger strategy fires, formats the whole buffer
 * and posts it over HTTP. Callers pass each record to write, which appends it and then notifies
 * the strategy. The strategy decides when to call back, either at once, on a timer or on a
 * background change. The sending work runs through ThreadSystem, so the buffer is read and cleared
 * there rather than in write.
 */
package com.melvania.fluxdelux.remote.destination

import com.melvania.fluxdelux.LogLevel
import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.destination.Destination
import com.melvania.fluxdelux.formatter.Formatter
import com.melvania.fluxdelux.remote.DefaultConnector
import com.melvania.fluxdelux.remote.HttpConnector
import com.melvania.fluxdelux.remote.formatter.LogStashFormatter
import com.melvania.fluxdelux.remote.strategy.ImmediateTriggerStrategy
import com.melvania.fluxdelux.remote.strategy.TriggerStrategy
import com.melvania.fluxdelux.util.Debugger
import com.melvania.fluxdelux.util.ThreadSystem

class LogStashDestination(
        private val connector: HttpConnector,
        private val minLogLevel: LogLevel,
        val formatter: Formatter,
        private val triggerStrategy: TriggerStrategy
) : Destination {

    /**
     * Wraps the url in a DefaultConnector; the defaults accept DEBUG and above, format as LogStash
     * JSON and send on every log.
     */
    constructor(
            url: String,
            minLogLevel: LogLevel = LogLevel.DEBUG,
            formatter: Formatter = LogStashFormatter(),
            triggerStrategy: TriggerStrategy = ImmediateTriggerStrategy()
    ) : this(DefaultConnector(url), minLogLevel, formatter, triggerStrategy)

    private val logs = ArrayList<LogRecord>()

    init {
        // Registered once at construction; each firing sends every record buffered since the
        // previous clear.
        triggerStrategy.setTrigger {
            ThreadSystem.execute {
                val toSend = formatter.formatAll(logs)
                // Clearing after formatting keeps the same records from being posted again on the
                // next firing.
                logs.clear()
                connector.post(toSend) { result ->
                    if (Debugger.enabled) {
                        // The result is printed only when debugging; a failing toString is
                        // reported as text instead of escaping the callback.
                        print(
                                try {
                                    result.toString()
                                } catch (e: Exception) {
                                    "Log message invocation failed: $e"
                                })
                        System.out.flush()
                    }
                }
            }
        }
    }

    override val minLevel: LogLevel get() = minLogLevel

    override fun write(log: LogRecord) {
        // Added before onLog so that an immediate strategy already finds this record in the
        // buffer.
        logs.add(log)
        triggerStrategy.onLog(log)
    }
}
