/*
 * Sends one analytics event, with no properties, for each upcoming-booking tap, with the event
 * names kept in the companion. Only the cancel name ends in _tap.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class UpComingRideDetailTrackerImpl(private val analytics: Analytics) : UpComingRideDetailTracker {

    /**
     * Shared by all instances, so changing a value here changes the event name sent to analytics.
     */
    companion object {
        private val saveEditBookingEvent = "save_edit_booking"
        private val addToCalendarEvent = "add_to_calendar"
        private val cancelBookingEvent = "cancel_booking_tap"
    }

    override fun tapAddToCalendar() {
        analytics.track(addToCalendarEvent)
    }

    override fun tapCancelBooking() {
        analytics.track(cancelBookingEvent)
    }

    override fun tapSaveEditBooking() {
        analytics.track(saveEditBookingEvent)
    }

}
