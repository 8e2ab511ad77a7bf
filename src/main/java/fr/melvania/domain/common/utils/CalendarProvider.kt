/*
 * Supplies calendars in the provider's time zone, optionally set to a given date.
 */
package fr.melvania.domain.common.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

interface CalendarProvider {

    fun getCalendarAt(date: Date?): Calendar

    val calendar: Calendar

    val timeZone: TimeZone
}
