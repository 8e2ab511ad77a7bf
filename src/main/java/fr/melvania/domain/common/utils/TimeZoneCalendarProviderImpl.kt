/*
 * Creates calendars in a requested time zone, resolving string ids through a per-instance cache so
 * that each id is looked up only once.
 */
package fr.melvania.domain.common.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimeZoneCalendarProviderImpl : TimeZoneCalendarProvider {

    private val timeZones: MutableMap<String, TimeZone> = mutableMapOf()

    override fun getCalendar(zone: TimeZone?, date: Date?) = Calendar.getInstance(zone).apply {
        if(date != null) time = date
    }

    /**
     * When a date is given, it replaces the calendar's current time; otherwise the calendar keeps
     * the current time.
     */
    override fun getCalendar(id: String?, date: Date?) = getCalendar(resolveTimeZone(id)).apply {
        if(date != null) time = date
    }

    /**
     * Sets the instant from epoch milliseconds rather than from a Date.
     */
    fun getCalendarInMillis(id: String?, millis: Long) = getCalendar(resolveTimeZone(id)).apply {
        timeInMillis = millis
    }

    // Falls back to GMT when no id is given; resolved zones are cached by id
    fun resolveTimeZone(id: String?): TimeZone {
        val zoneId = id ?: "GMT"
        // TimeZone.getTimeZone returns GMT for an unknown id, so an id such as Mars/Base caches
        // GMT under that id.
        return timeZones.getOrPut(zoneId) { TimeZone.getTimeZone(zoneId) }
    }
}
