/*
 * Runs the booking-date logic as a reducer over a Nucleus. External actions arrive on actions; the
 * reducer builds the next ScheduleState and picks a follow-up Command; state exposes the resulting
 * states. SetScheduled leads to CheckDateCommand, and SetImmediate or DateUpdated lead to
 * SaveDateCommand, whose DateSaved or DateUpdateFailed result is handled by the same reducer.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import fr.melvania.domain.order.BookingDateSelector
import fr.melvania.domain.product.BookingConfig
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Calendar

class ScheduleInteractorImpl(bookingConfig: BookingConfig,
                             timeZone: String,
                             currentBookingDate: Optional<Calendar>,
                             timeZoneCalendar: TimeZoneCalendarProvider,
                             bookingDateSelector: BookingDateSelector,
                             dismissCallback: () -> Unit): ScheduleInteractor {

    /**
     * Internal actions the reducer handles alongside the external ones; SaveDateCommand returns
     * DateSaved or DateUpdateFailed.
     */
    object DateUpdated : InternalAction
    object DateOutOfBounds : InternalAction
    object DateUpdateFailed : InternalAction
    object DateSaved : InternalAction

    private val disposables = CompositeDisposable()

    /**
     * Uses the current booking date when present, otherwise a calendar at bookingConfig.minDate in
     * the given time zone; the orElse argument is computed either way.
     */
    private val initialState = ScheduleState(mode = ScheduleMode.Immediate,
                                             bookingConfig = bookingConfig,
                                             bookingDate = currentBookingDate.orElse(timeZoneCalendar.getCalendar(timeZone, bookingConfig.minDate)),
                                             bookingDateState = ScheduleInteractor.BookingDateState.Idle,
                                             minDate = timeZoneCalendar.getCalendar(timeZone, bookingConfig.minDate),
                                             maxDate = timeZoneCalendar.getCalendar(timeZone, bookingConfig.maxDate))

    override val actions: PublishSubject<ExternalAction> = PublishSubject.create()

    /**
     * Returns the new state paired with the next command; the command is chosen after the state
     * update, so it sees the new mode and bookingDateState.
     */
    private val reducer = { _: Nucleus<ScheduleState>, pair: Pair<ScheduleState, Command>, action: Action ->
        var state: ScheduleState = pair.first
        when (action) {
            is ScheduleInteractor.SetDate -> {
                // Builds a new calendar instead of mutating state.bookingDate, and keeps the
                // current hour and minute. The month is zero-based as in Calendar, so SetDate(y,
                // 5, 10) with a booking time of 14:30 gives the 10th of June at 14:30.
                val calendar = timeZoneCalendar.getCalendar(timeZone)
                calendar.set(action.year, action.month, action.day,
                    state.bookingDate[Calendar.HOUR_OF_DAY],
                    state.bookingDate[Calendar.MINUTE])
                // Back to Idle: an edited date is published only after DateUpdated sets Updated
                // again.
                state = state.copy(bookingDate = calendar, bookingDateState = ScheduleInteractor.BookingDateState.Idle)
            }
            is ScheduleInteractor.SetTime -> {
                // Keeps the day and replaces the hour and minute, so SetTime(9, 5) on the 10th
                // gives the 10th at 09:05.
                val calendar = timeZoneCalendar.getCalendar(timeZone)
                calendar.set(state.bookingDate[Calendar.YEAR],
                    state.bookingDate[Calendar.MONTH],
                    state.bookingDate[Calendar.DAY_OF_MONTH],
                    action.hour, action.minute)
                state = state.copy(bookingDate = calendar, bookingDateState = ScheduleInteractor.BookingDateState.Idle)
            }
            is ScheduleInteractor.SetScheduled -> {
                // Leaves bookingDateState unchanged; the CheckDateCommand chosen below gets the
                // current booking date.
                state = state.copy(mode = ScheduleMode.Scheduled)
            }
            is ScheduleInteractor.SetImmediate -> {
                // Marks the state Updated so SaveDateCommand runs; with mode Immediate, that
                // command publishes an empty date.
                state = state.copy(mode = ScheduleMode.Immediate, bookingDateState = ScheduleInteractor.BookingDateState.Updated)
            }
            is DateUpdated -> {
                state = state.copy(bookingDateState = ScheduleInteractor.BookingDateState.Updated)
            }
            is DateOutOfBounds -> {
                // Both failures fall back to Immediate mode and record which error occurred.
                state = state.copy(mode = ScheduleMode.Immediate, bookingDateState = ScheduleInteractor.BookingDateState.Error(ScheduleInteractor.BookingDateError.DateOutOfBounds))
            }
            is DateUpdateFailed -> {
                state = state.copy(mode = ScheduleMode.Immediate, bookingDateState = ScheduleInteractor.BookingDateState.Error(ScheduleInteractor.BookingDateError.DateUpdateFailed))
            }
            is DateSaved -> {
                state = state.copy(bookingDateState = ScheduleInteractor.BookingDateState.Saved)
            }
        }

        val nextCommand: Command = when (action) {
            is ScheduleInteractor.SetScheduled -> {
                CheckDateCommand(state.bookingConfig, state.bookingDate.time)
            }
            is ScheduleInteractor.SetImmediate, is DateUpdated -> {
                // Receives the already reduced mode and state: after SetImmediate it publishes
                // empty, and after DateUpdated in Scheduled mode it publishes bookingDate.
                SaveDateCommand(state.mode,
                    state.bookingDateState,
                    state.bookingDate,
                    bookingDateSelector,
                    dismissCallback)
            }
            else -> NoCommand
        }

        Pair(state, nextCommand)
    }
    /**
     * Declared after reducer because property initializers run in order, and reducer must already
     * be set here.
     */
    private val nucleus = Nucleus(initialState, actions, reducer)

    override val state: Observable<ScheduleState> = nucleus.observeState()

    override fun clear() {
        nucleus.clear()
        disposables.clear()
    }
}
