package fr.melvania.feature.history

import fr.melvania.domain.common.utils.TimeZoneCalendarProviderImpl
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerPresenter
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** The date picker of an upcoming booking: picks inside the product's booking bounds move the booking window, others are refused. */
class BookingDatePickerTest {

    private val zone = "Europe/Paris"
    private val calendars = TimeZoneCalendarProviderImpl()
    private val picker = DatePickerPresenter(Observable.just(true), calendars)

    private fun at(day: Int, hour: Int, minute: Int = 0, second: Int = 0): Calendar =
        calendars.getCalendar(zone).apply {
            set(2030, Calendar.JUNE, day, hour, minute, second)
            set(Calendar.MILLISECOND, 0)
        }

    @Test
    fun aPickInsideTheBoundsMovesTheWindowAndOneOutsideIsRefused() {
        val windows = picker.bookingRange.test()
        val refusals = picker.dateOutOfBounds.test()
        picker.setDate(at(10, 10).time, zone, 900)
        picker.setDateRange(at(10, 9), at(20, 9), "From one hour to ten days ahead")

        picker.onTimeSelected(12, 30)
        picker.onDateSelected(2030, Calendar.JUNE, 25)
        picker.onTimeSelected(8, 30)

        // A 900 s window centred on each accepted pick; the pick after the last day and the one
        // before the first hour leave the selection as it was.
        assertEquals(
            listOf(at(10, 9, 52, 30).timeInMillis to at(10, 10, 7, 30).timeInMillis,
                at(10, 12, 22, 30).timeInMillis to at(10, 12, 37, 30).timeInMillis),
            windows.values().map { it.beginning.timeInMillis to it.end.timeInMillis }
        )
        assertEquals(2, refusals.valueCount())
        assertEquals(at(10, 12, 30).time, picker.getSelectedDate())
    }
}
