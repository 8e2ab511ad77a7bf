/*
 * Declares a transform step: a record goes in and a record comes out.
 */
package com.melvania.fluxdelux.processor

import com.melvania.fluxdelux.LogRecord

interface Processor {

    fun process(log: LogRecord): LogRecord
}
