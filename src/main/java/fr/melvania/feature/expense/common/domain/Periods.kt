/*
 * Formats an expense period, either a whole month or a range of days, as display text, and turns
 * it into a start and end Date. Each function writes the period's year, month and day into a
 * Calendar supplied by the caller. It then formats or reads that Calendar, which is left holding
 * the last value written. format2 chooses the text form from a PeriodFormat, and its DEFAULT case
 * defers to format3, which chooses between month and day-range text using isMonthly.
 */
@file:JvmName("Periods")

package fr.melvania.feature.expense.common.domain

import android.content.Context
import com.torvelix.pratik.format.format
import com.torvelix.pratik.format.formatInUserLongDate
import com.torvelix.pratik.format.formatInUserMediumDate
import fr.melvania.domain.common.utils.CalendarProvider
import fr.melvania.domain.common.utils.StringUtils
import java.util.Calendar

/**
 * Monthly periods give month-and-year text; any other period gives "start - end" in the user's
 * medium date style.
 */
fun ExpensingState.Period.format3(calendar: Calendar, context: Context) =
        if (isMonthly) formatMonth(calendar) else formatDateRange(calendar, context)

fun ExpensingState.Period.formatDateRange(
        calendar: Calendar,
        context: Context
): String {
    // One calendar serves both ends, so the start must be formatted before the end is written into
    // it.
    val range = dateRange
    range.start.setCalendarDay(calendar)
    val startString = calendar.formatInUserMediumDate(context)

    range.end.setCalendarDay(calendar)
    val endString = calendar.formatInUserMediumDate(context)

    return "$startString - $endString"
}

/**
 * The pattern gives the full month name followed by a four-digit year, with the first character
 * upper-cased.
 */
private fun formatMonthYear(calendar: Calendar): String = StringUtils.capitalizeFirst(calendar.format("MMMM yyyy"))

fun ExpensingState.Period.formatEndDate(
       calendar: Calendar,
       context: Context
): String {
    val end = dateRange.end
    end.setCalendarDay(calendar)
    // If the formatter returns null, an empty string is returned instead.
    return calendar.formatInUserLongDate(context) ?: ""
}

fun ExpensingState.Period.formatStartDate(
        calendar: Calendar,
        context: Context
): String {
    val start = dateRange.start
    start.setCalendarDay(calendar)
    return calendar.formatInUserLongDate(context) ?: ""

}

fun ExpensingState.Period.formatMonth(calendar: Calendar): String {
    // Only the year and month are set; the day of month keeps whatever value the calendar already
    // had.
    month.setCalendarMonth(calendar)
    return formatMonthYear(calendar)
}

/**
 * Values go straight into Calendar fields, so month uses Calendar numbering, where January is 0.
 * The same calendar is returned so calls can be chained.
 */
fun ExpensingState.Period.DayDate.setCalendarDay(calendar: Calendar): Calendar {
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month
    calendar[Calendar.DAY_OF_MONTH] = day
    return calendar
}

private fun ExpensingState.Period.MonthDate.setCalendarMonth(calendar: Calendar): Calendar {
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month
    return calendar
}

/**
 * The calendar is read from the provider once for each call and passed to the chosen formatter.
 */
fun ExpensingState.Period.format2(
        format: PeriodFormat,
        calendarProvider: CalendarProvider,
        context: Context
): String {
    return when(format){
        PeriodFormat.MONTH -> this.formatMonth(calendarProvider.calendar)
        PeriodFormat.START_DATE_RANGE -> this.formatStartDate(calendarProvider.calendar, context)
        PeriodFormat.END_DATE_RANGE -> this.formatEndDate(calendarProvider.calendar, context)
        PeriodFormat.DEFAULT -> this.format3(calendarProvider.calendar, context)
    }
}

// The range ends one second before the day or month following the period.
fun ExpensingState.Period.toRange(calendar: Calendar): Range {
    return if(isMonthly){
        val date = month
        // This sets the 1st of the month at 00:00:00, which is the inclusive start of the month.
        calendar[date.year, date.month, 1, 0, 0] = 0
        val startDate = calendar.time

        calendar[date.year, date.month, 1, 0, 0] = 0
        // Example: month index 2 is March; adding a month reaches the 1st of April at midnight,
        // and subtracting a second gives the 31st of March at 23:59:59.
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.SECOND, -1)

        val endDate = calendar.time

        Range(startDate, endDate)
    }else{
        val start = dateRange.start
        calendar[start.year, start.month, start.day, 0, 0] = 0
        val startDate = calendar.time

        val end = dateRange.end
        calendar[end.year, end.month, end.day, 0, 0] = 0
        // Example: an end day of 10 moves to day 11 at 00:00:00, and minus one second gives day 10
        // at 23:59:59, so the end day is included.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar.add(Calendar.SECOND, -1)
        val endDate = calendar.time

        Range(startDate, endDate)
    }
}
