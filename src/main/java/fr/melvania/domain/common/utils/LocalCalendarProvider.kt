/*
 * Uses the default time zone, which is read again on every access.
 */
package fr.melvania.domain.common.utils

import java.util.TimeZone

class LocalCalendarProvider : CalendarProviderImpl() {

    override val timeZone: TimeZone
        get() = TimeZone.getDefault()
}
