/*
 * Exposes the device's current default time zone through a calendar provider.
 */
package com.torvelix.pratik.date

import java.util.TimeZone

class LocalCalendarProvider : RealCalendarProvider() {
    val localTimeZone: TimeZone
        get() = TimeZone.getDefault()
}
