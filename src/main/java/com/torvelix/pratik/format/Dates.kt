/*
 * Turns Calendar and Date values into display strings, relative minute or month offsets, and day
 * or year boundaries. Formatters build a java.text or Android DateFormat, set its zone, then
 * format the instant. The Android ones follow the user's locale and 12/24-hour setting. Each
 * formatter catches NullPointerException, logs at ERROR and returns null. Dates forwards some
 * helpers as statics.
 */
package com.torvelix.pratik.format

import android.content.Context
import com.melvania.fluxdelux.FluxDelux
import com.melvania.fluxdelux.LogLevel
import com.torvelix.pratik.date.LocalCalendarProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Calendar.format(
    dateFormat: String,
    timeZone: TimeZone? = LocalCalendarProvider().localTimeZone
): String? =
    try {
        // The pattern uses the default locale, so month and day names follow the device language.
        SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            if (timeZone != null) {
                this.timeZone = timeZone
            }
        }.format(time)
    } catch (nullPointerException: NullPointerException) {
        FluxDelux.log(LogLevel.ERROR, "Try to format a null date", null, null)
        null
    }

fun Calendar.formatInTimeRange(
    context: Context,
    rangeEnd: Calendar
): String? {
    // Each end is formatted in its own calendar's zone, and if either fails the whole range is
    // null; otherwise the result looks like 9:00 - 10:30.
    val strStart = formatInUserTime(context)
    val strEnd = rangeEnd.formatInUserTime(context)

    return if (strStart != null && strEnd != null) "$strStart - $strEnd" else null
}

fun Date.formatInUserDate(context: Context): String? =
    try {
        android.text.format.DateFormat.getDateFormat(context).apply {
            // A Date carries no zone, so it is shown in the device default zone.
            timeZone = TimeZone.getDefault()
        }.format(this)
    } catch (nullPointerException: NullPointerException) {
        FluxDelux.log(LogLevel.ERROR, "Try to format a null calendar", null, null)
        null
    }

fun Calendar.formatInUserLongDate(context: Context): String? =
    try {
        android.text.format.DateFormat.getLongDateFormat(context).apply {
            // Uses the receiver calendar's zone, not the device zone, so a UTC calendar shows its
            // UTC date.
            timeZone = this@formatInUserLongDate.timeZone
        }.format(time)
    } catch (nullPointerException: NullPointerException) {
        FluxDelux.log(LogLevel.ERROR, "Try to format a null calendar", null, null)
        null
    }

fun Calendar.formatInUserMediumDate(context: Context): String? =
    try {
        android.text.format.DateFormat.getMediumDateFormat(context).apply {
            timeZone = this@formatInUserMediumDate.timeZone
        }.format(time)
    } catch (nullPointerException: NullPointerException) {
        FluxDelux.log(LogLevel.ERROR, "Try to format a null calendar", null, null)
        null
    }

fun Calendar.formatInUserTime(context: Context): String? =
    try {
        android.text.format.DateFormat.getTimeFormat(context).apply {
            timeZone = this@formatInUserTime.timeZone
        }.format(time)
    } catch (nullPointerException: NullPointerException) {
        FluxDelux.log(LogLevel.ERROR, "Try to format a null end", null, null)
        null
    }

fun Date.formatToShortDisplay(): String = DateFormat.getDateInstance(DateFormat.SHORT).format(this)

// Whole number of 5-minute steps between now and this date, expressed in minutes
fun Date.getDifferenceNowInMin(): Int = Math.round(((time - Date().time) / 1000 / 60 / 5).toFloat()) * 5

/**
 * 2629800 seconds is 30.4375 days. Long division truncates before the rounding, so 45 days ahead
 * gives 1 and 45 days ago gives -1.
 */
fun Date.getDifferenceNowInMonth(): Int = Math.round(((time - Date().time) / 1000 / 2629800).toFloat())

/**
 * Works on a clone and leaves the receiver unchanged; the result is the last millisecond of the
 * same day in that calendar's zone.
 */
fun Calendar.getTheEndOfTheDay() = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

@SuppressWarnings("MagicNumber")
fun Calendar.overrideTimeZoneWithLocal(): Calendar {
    // Copying the wall-clock fields into a default-zone calendar keeps 10:00 as 10:00 but moves
    // the instant, so 10:00 UTC becomes 10:00 local; milliseconds come from the moment of the
    // call.
    val currentCalendar = Calendar.getInstance()

    currentCalendar.set(
        get(Calendar.YEAR),
        get(Calendar.MONTH),
        get(Calendar.DAY_OF_MONTH),
        get(Calendar.HOUR_OF_DAY),
        get(Calendar.MINUTE),
        get(Calendar.SECOND)
    )

    return currentCalendar
}

/**
 * Mutates and returns the receiver; its zone is kept, so the result is midnight on 1 January in
 * that zone.
 */
fun Calendar.setToTheBeginningOfYear(year: Int) = apply {
    set(year, Calendar.JANUARY, 1, 0, 0, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * The helpers above under the names Java callers and static-style calls use.
 */
object Dates {
    @JvmStatic
    fun formatInTimeRange(calendar: Calendar, context: Context, rangeEnd: Calendar) = calendar.formatInTimeRange(context, rangeEnd)

    @JvmStatic
    fun formatInUserDate(date: Date, context: Context) = date.formatInUserDate(context)

    @JvmStatic
    fun formatInUserTime(calendar: Calendar, context: Context) = calendar.formatInUserTime(context)

    @JvmStatic
    fun formatToShortDisplay(date: Date) = date.formatToShortDisplay()

    @JvmStatic
    fun getDifferenceNowInMin(date: Date) = date.getDifferenceNowInMin()

    @JvmStatic
    fun getDifferenceNowInMonth(date: Date) = date.getDifferenceNowInMonth()

    @JvmStatic
    fun overrideTimeZoneWithLocal(calendar: Calendar) = calendar.overrideTimeZoneWithLocal()

    @JvmStatic
    fun setToTheBeginningOfYear(calendar: Calendar, year: Int) = calendar.setToTheBeginningOfYear(year)
}
