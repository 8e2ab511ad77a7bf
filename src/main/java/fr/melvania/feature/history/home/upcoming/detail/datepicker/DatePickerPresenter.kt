/*
 * Keeps the chosen booking date and turns user input into streams for the view. setDate seeds the
 * selected Calendar and the range offset, and setDateRange stores the limits and publishes
 * boundaries aligned to whole days. Date or time picks change a copy of the current value, and
 * that copy is emitted only when it falls inside the limits. Each emitted date is mapped into
 * bookingRange.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker

import com.torvelix.pratik.format.overrideTimeZoneWithLocal
import com.torvelix.swipr.SwiprPresenter
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import fr.melvania.domain.ride.model.BookingRange
import fr.melvania.presentation.common.utils.createBookingRange
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Calendar
import java.util.Date

class DatePickerPresenter(
        override val isSelectorVisible: Observable<Boolean>,
        private val timeZoneCalendarProvider: TimeZoneCalendarProvider) : SwiprPresenter(),
        In, Out {

    private val backgroundClicked = PublishSubject.create<Unit>()
    private val selectedDate = BehaviorSubject.create<Calendar>()
    /**
     * Null until setDateRange runs; updateSelectedDate then treats that side as open (0 or
     * Long.MAX_VALUE).
     */
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    /**
     * Read inside the map in init at emission time, so each range uses the offset in force when
     * its date is emitted.
     */
    private var bookingRangeOffset = 0

    override val bookingRange: Subject<BookingRange> = BehaviorSubject.create<BookingRange>()
    override val dateBoundaries: Subject<Out.DateBoundaries> = BehaviorSubject.create<Out.DateBoundaries>()
    override val defaultBookingDate: Subject<Calendar> = BehaviorSubject.create<Calendar>()
    override val blockVisibility: Subject<Boolean> = BehaviorSubject.create<Boolean>()
    override val pickerState: Subject<Out.PickerState> = BehaviorSubject.create<Out.PickerState>()

    override val dateOutOfBounds: Subject<Unit> = PublishSubject.create()

    init {
        selectedDate
                .map { it.createBookingRange(bookingRangeOffset) }
                .subscribe(bookingRange)
    }

    // Dates outside the allowed range are rejected instead of being selected
    private fun updateSelectedDate(date: Calendar) {
        val currentTime = date.time.time
        val minTime = minDate?.time?.time ?: 0L
        val maxTime = maxDate?.time?.time ?: Long.MAX_VALUE

        // Example: with minDate at 10:00 and a pick of 09:00 the same day, minTime > currentTime,
        // so only dateOutOfBounds fires and selectedDate keeps its previous value.
        if (minTime > currentTime || maxTime < currentTime) {
            dateOutOfBounds.onNext(Unit)
        } else {
            selectedDate.onNext(date)
        }
    }

    fun onTimeClicked() = pickerState.onNext(Out.PickerState.TIME)
    fun onDateClicked() = pickerState.onNext(Out.PickerState.DATE)
    fun onBackgroundClicked() = backgroundClicked.onNext(Unit)

    /**
     * Works on a clone so a rejected pick leaves the stored Calendar unchanged; setDate must have
     * run first because value is read with !!.
     */
    fun onTimeSelected(hour: Int, minute: Int) = updateSelectedDate((selectedDate.value!!.clone() as Calendar)
            .apply {
                set(Calendar.MINUTE, minute)
                set(Calendar.HOUR_OF_DAY, hour)
            })

    /**
     * The month is zero-based as in Calendar.set, which matches what DatePickerDialog reports; the
     * hour and minute carry over from the current value.
     */
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) = updateSelectedDate((selectedDate.value!!.clone() as Calendar)
            .apply {
                set(year, month, dayOfMonth)
            })

    fun setDate(date: Date, timezone: String, timeRangeEnd: Int) {
        // Set before emitting so that the first bookingRange built from this date uses the new
        // offset.
        bookingRangeOffset = timeRangeEnd
        timeZoneCalendarProvider.getCalendar(timezone, date)
                .also {
                    selectedDate.onNext(it)
                    defaultBookingDate.onNext(it)
                }
    }

    fun setDateRange(minDate: Calendar, maxDate: Calendar, description: String) {
        this.minDate = minDate
        this.maxDate = maxDate

        // The published bounds run from 00:00 of the first day to 23:59 of the last, on the values
        // returned by overrideTimeZoneWithLocal. updateSelectedDate still compares against the
        // stored minDate and maxDate instants.
        val minLocal = minDate.overrideTimeZoneWithLocal().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }
        val maxLocal = maxDate.overrideTimeZoneWithLocal().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        }

        dateBoundaries.onNext(Out.DateBoundaries(minLocal.timeInMillis,
                maxLocal.timeInMillis, description))
    }

    fun backgroundClicks(): Observable<Unit> = backgroundClicked.hide()
    fun getSelectedDate() = selectedDate.value!!.time

}
