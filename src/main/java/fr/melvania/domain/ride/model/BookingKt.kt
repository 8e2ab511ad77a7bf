@file:JvmName("BookingKt")

package fr.melvania.domain.ride.model

import java.util.Calendar
import kotlin.math.ceil

// The booking date moved back by half of its span, in seconds
fun Booking.startOfSpan(): Calendar = (date.clone() as Calendar).apply {
    // The date is cloned so the booking's own date stays unchanged. For example, a span of 5 gives
    // ceil(2.5) = 3, so the result is 3 seconds earlier.
    add(Calendar.SECOND, -ceil(span / 2.0).toInt())
}
