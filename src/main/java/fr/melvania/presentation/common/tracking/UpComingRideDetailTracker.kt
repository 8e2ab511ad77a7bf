/*
 * Declares the upcoming booking taps to report: adding to the calendar, cancelling, and saving an
 * edit.
 */
package fr.melvania.presentation.common.tracking

/**
 * Support UpComingRideDetail-scope tracking
 */
interface UpComingRideDetailTracker {
    fun tapAddToCalendar()
    fun tapCancelBooking()
    fun tapSaveEditBooking()
}
