/*
 * Lists the streams the view holder reads to draw the picker, along with the dialog-mode and
 * boundary types they carry.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker

import fr.melvania.domain.ride.model.BookingRange
import io.reactivex.Observable
import java.util.Calendar

interface Out {

    val isSelectorVisible: Observable<Boolean>
    val bookingRange: Observable<BookingRange>
    val blockVisibility: Observable<Boolean>
    val pickerState: Observable<PickerState>
    val dateBoundaries: Observable<DateBoundaries>
    val dateOutOfBounds: Observable<Unit>
    val defaultBookingDate: Observable<Calendar>

    enum class PickerState {
        DATE,
        TIME,
        NONE
    }

    /**
     * start and end are epoch millis, used as the date dialog's minDate and maxDate.
     */
    data class DateBoundaries(val start: Long, val end: Long, val description: String)
}
