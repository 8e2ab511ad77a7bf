/*
 * Converts between Date and epoch-millisecond Long values, with -1 standing for a null date.
 */
@file:JvmName("SwiprParcelableKt")

package fr.melvania.presentation.common.swipr

import java.util.Date

fun fromTimestamp(timestamp: Long) = Date(timestamp)

/**
 * Only -1 maps to null; every other value, including zero, becomes a Date.
 */
fun fromTimestampOrNull(timestamp: Long) = if (timestamp != -1L) Date(timestamp) else null

fun toTimestampOrMinusOne(date: Date?): Long = date?.time ?: -1

fun Date.toTimestamp(): Long = time
