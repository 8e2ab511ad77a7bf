/*
 * Value of one log event, built by FluxDelux.log and passed through processors to destinations.
 */
package com.melvania.fluxdelux

import java.util.Date

data class LogRecord(
  val level: LogLevel,
  val tag: String,
  val message: String,
  val date: Date,
  val fileName: String,
  val className: String,
  val method: String,
  val line: Int,
  val throwable: Throwable?,
  val extra: Map<String, Any>
)
