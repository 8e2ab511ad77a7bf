package com.melvania.fluxdelux

/**
 * DEBUG and INFO share one emoji, so only description tells them apart.
 */
enum class LogLevel(val description: String, val emoji: String) {
  DEBUG("DEBUG", "\uD83D\uDE97"),  // car emoji
  INFO("INFO", "\uD83D\uDE97"),  // same car emoji
  WARNING("WARNING", "\uD83D\uDE95"),  // taxi emoji
  ERROR("ERROR", "\uD83D\uDE94")   // police car emoji
}
