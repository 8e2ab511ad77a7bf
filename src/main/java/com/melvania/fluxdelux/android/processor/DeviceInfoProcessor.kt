/*
 * Adds the device model and OS release from Build to a copy of each record's extra map. Any
 * existing "device" or "os_version" entries are overwritten.
 */
package com.melvania.fluxdelux.android.processor

import android.os.Build
import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.processor.Processor

class DeviceInfoProcessor() : Processor {

    override fun process(log: LogRecord): LogRecord {
        val fragment = mapOf(
            "device" to Build.MODEL,
            "os_version" to Build.VERSION.RELEASE,
        )
        return log.copy(
            extra = log.extra?.plus(fragment) ?: fragment
        )
    }
}
