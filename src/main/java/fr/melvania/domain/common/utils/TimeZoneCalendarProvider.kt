/*
 * Builds calendars for a time zone given as an object or an id, optionally set to a date.
 */
package fr.melvania.domain.common.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

interface TimeZoneCalendarProvider {

    fun getCalendar(zone: TimeZone?, date: Date? = null): Calendar

    fun getCalendar(id: String?, date: Date? = null): Calendar
}
