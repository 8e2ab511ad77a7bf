/*
 * Builds booking windows and user-facing date strings from Calendar values; every formatter
 * capitalizes the first character of its final text, using localized pattern and delimiter
 * resources.
 */
@file:JvmName("Dates")

package fr.melvania.presentation.common.utils

import android.content.Context
import com.torvelix.pratik.format.format
import com.torvelix.pratik.format.formatInTimeRange
import com.torvelix.pratik.format.formatInUserTime
import fr.melvania.domain.common.utils.StringUtils
import fr.melvania.domain.ride.model.BookingRange
import fr.melvania.presentation.R
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Splits the window, in seconds, around this time and gives the odd second to the end: a window of
 * 5 gives beginning -2s and end +3s. Clones leave the receiver unchanged.
 */
fun Calendar.createBookingRange(bookingWindow: Int) =
    BookingRange(
        beginning = (this.clone() as Calendar).apply {
            add(Calendar.SECOND, -floor(bookingWindow / 2.0).toInt())
        },
        end = (this.clone() as Calendar).apply {
            add(Calendar.SECOND, ceil(bookingWindow / 2.0).toInt())
        }
    )

fun Calendar.formatDayAndTime(context: Context) =
    StringUtils.capitalizeFirst(
        "${formatDay(context)} " +
            "${context.resources.getString(R.string.delimiter_day_and_date)} " +
            formatInUserTime(context)
    )

fun Calendar.formatTitle(context: Context): String =
    StringUtils.capitalizeFirst(format(context.getString(R.string.date_format_full)))

private fun Calendar.formatDay(context: Context): String =
    StringUtils.capitalizeFirst(format(context.getString(R.string.date_format_full_day)))

/**
 * Same layout as formatDayAndTime, but breaks the line after the day and shows a time range up to
 * end.
 */
fun Calendar.formatDateRange(context: Context, end: Calendar) =
    StringUtils.capitalizeFirst(
        "${formatDay(context)} \n" +
            "${context.resources.getString(R.string.delimiter_day_and_date)} " +
            formatInTimeRange(context, end)
    )
