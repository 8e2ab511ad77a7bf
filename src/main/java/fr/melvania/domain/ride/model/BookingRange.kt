/*
 * Holds the beginning and end calendars of one booking range.
 */
package fr.melvania.domain.ride.model

import java.util.Calendar

data class BookingRange(val beginning: Calendar, val end: Calendar)
