/*
 * Each calendar access makes a new Calendar in the subclass's timeZone; getCalendarAt sets its
 * date, and keeps the current time when the date is null.
 */
package fr.melvania.domain.common.utils

import java.util.Calendar
import java.util.Date

abstract class CalendarProviderImpl : CalendarProvider {

    override val calendar: Calendar
        get() = Calendar.getInstance(timeZone)

    override fun getCalendarAt(date: Date?): Calendar {
        return calendar.apply {
            if (date != null) time = date
        }
    }
}
