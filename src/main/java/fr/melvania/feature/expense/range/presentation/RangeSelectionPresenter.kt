/*
 * Drives a form for choosing an expense period, either one month or a start-to-end day range. The
 * state holder's period is mapped into form rows (a switch, then a single month row or start and
 * end rows) and pushed into the adapter, while row clicks and switch changes either update that
 * state or move a picker state machine. Each picker state change becomes a request, carrying the
 * current value and its allowed bounds, emitted on a subject that the view observes through the
 * Out methods. The view reports a picked value through the In methods, which write it to the state
 * holder and reset the picker to NONE.
 */
package fr.melvania.feature.expense.range.presentation

import android.content.Context
import com.torvelix.pratik.format.getTheEndOfTheDay
import com.torvelix.pratik.format.setToTheBeginningOfYear
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized
import fr.melvania.domain.common.utils.CalendarProvider
import fr.melvania.domain.common.utils.Tuple
import fr.melvania.feature.expense.common.domain.ExpensingState.Period
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder
import fr.melvania.feature.expense.common.domain.PeriodFormat
import fr.melvania.feature.expense.common.domain.format2
import fr.melvania.feature.expense.common.domain.setCalendarDay
import fr.melvania.feature.expense.range.presentation.Out.PickerBoundaries
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter.PickerState.*
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RangeSelectionPresenter(
    private val calendarProvider: CalendarProvider,
    private val formAdapter: FormAdapter,
    private val stateHolder: ExpensingStateHolder,
    private val context: Context
) : SwiprActivityPresenter(), In, Out {

    /*
    State
     */
    enum class PickerState {
        /**
         * NONE means no picker is open; the other values say which picker to show.
         */
        NONE,
        START,
        END,
        MONTH
    }

    /**
     * Starts at NONE, so subscribing in init immediately emits a clear request. selectDate reads
     * its current value to decide which end of the range a picked day belongs to.
     */
    private val pickerState = BehaviorSubject.createDefault(NONE)

    /*
    Streams
     */
    private val dismissals = BehaviorSubject.create<Unit>()
    /**
     * BehaviorSubjects replay the latest request to a new subscriber, so a view that subscribes
     * after a request still receives it.
     */
    private val monthPickerRequests = BehaviorSubject.create<Tuple<Period.MonthDate, PickerBoundaries>>()
    private val dayPickerRequests = BehaviorSubject.create<Tuple<Period.DayDate, PickerBoundaries>>()
    private val clearRequests = BehaviorSubject.create<Unit>()

    init {
        // Every state emission rebuilds the whole row list, while the notify calls elsewhere
        // refresh specific positions.
        val stateDisposable = stateHolder.observeState()
            .map { it.period }
            .map(::rangeToFieldValue)
            .subscribe { formAdapter.items = it }

        val pickerDisposable = pickerState.subscribe(::handlePickerState)

        val clickDisposable = formAdapter.clicks.subscribe { onClick(it.position) }

        val checkedDisposable = formAdapter.checks.subscribe { onSwitchChanged(it.first, it.second.position) }

        addDisposables(stateDisposable, pickerDisposable, clickDisposable, checkedDisposable)
    }

    /*
    Implementation
     */

    private fun onClick(position: Int) {
        val period = stateHolder.state.period

        // Row 0 is the switch. In monthly mode row 1 is the month row; otherwise rows 1 and 2 are
        // the start and end dates. For example, a click on any row other than 0 while monthly
        // opens the month picker, and a position above 2 in range mode does nothing.
        when (position) {
            0 -> setRangeEnabled(!period.isMonthly)
            else -> if (period.isMonthly) {
                pickerState.onNext(MONTH)
            } else {
                when (position) {
                    1 -> pickerState.onNext(START)
                    2 -> pickerState.onNext(END)
                }
            }
        }
    }

    private fun onSwitchChanged(checked: Boolean, position: Int) {
        val period = stateHolder.state.period

        // Acts only when the switch differs from the stored mode, so a check event that matches
        // the current mode does not toggle again.
        if (position == 0 && checked != period.isMonthly) {
            setRangeEnabled(checked)
        }
    }

    /**
     * Here checked means monthly. Switching to monthly removes the third row (the end date), and
     * switching back inserts it. Rows 0 and 1 are then refreshed with the current items as the
     * payload.
     */
    private fun setRangeEnabled(checked: Boolean) {
        stateHolder.setMonthly(checked)

        if (checked) {
            formAdapter.notifyItemRemoved(2)
        } else {
            formAdapter.notifyItemInserted(2)
        }

        formAdapter.notifyItemRangeChanged(0, 2, formAdapter.items)
    }

    /**
     * Runs synchronously on each picker state emission and reads the state holder as it is at that
     * moment.
     */
    private fun handlePickerState(state: PickerState) {
        val periodState = stateHolder.state

        when (state) {
            NONE -> clearRequests.onNext(Unit)

            START -> {
                val tuple = Tuple(periodState.period.dateRange.start, startPickerBoundaries())
                dayPickerRequests.onNext(tuple)
            }

            END -> {
                val dateRange = periodState.period.dateRange
                val tuple = Tuple(dateRange.end, endPickerBoundaries())
                dayPickerRequests.onNext(tuple)
            }

            MONTH -> {
                val tuple = Tuple(periodState.period.month, monthPickerBoundaries())
                monthPickerRequests.onNext(tuple)
            }
        }
    }

    /**
     * A monthly period yields two rows and a range yields three; these positions must match those
     * used in onClick, setRangeEnabled and the select methods.
     */
    private fun rangeToFieldValue(period: Period): List<FormAdapter.FieldValue> {
        val items = mutableListOf<FormAdapter.FieldValue>()

        items.add(FormAdapter.SwitchFieldValue(Localized.String(2131820850), period.isMonthly))

        if (period.isMonthly) {
            items.add(
                FormAdapter.TextFieldValue(
                    Localized.String(2131820848),
                    Localized.Literal(period.format2(PeriodFormat.MONTH, calendarProvider, context))
                )
            )
        } else {
            items.add(
                FormAdapter.TextFieldValue(
                    Localized.String(2131820849),
                    Localized.Literal(period.format2(PeriodFormat.START_DATE_RANGE, calendarProvider, context))
                )
            )

            items.add(
                FormAdapter.TextFieldValue(
                    Localized.String(2131820847),
                    Localized.Literal(period.format2(PeriodFormat.END_DATE_RANGE, calendarProvider, context))
                )
            )
        }

        return items
    }

    /**
     * The end picker cannot go before the range start. Its upper bound is the end of the day of
     * the provider's calendar.
     */
    private fun endPickerBoundaries(): PickerBoundaries {
        val start = stateHolder.state.period
            .dateRange
            .start

        val minDate = calendarProvider.calendar.also {
            start.setCalendarDay(it)
        }

        val maxDate = calendarProvider.calendar.getTheEndOfTheDay()
        return PickerBoundaries(minDate, maxDate)
    }

    /**
     * The start picker runs from the earliest date to the end of the range's end day, so the start
     * cannot be set after the end.
     */
    private fun startPickerBoundaries(): PickerBoundaries {
        val minDate = createEarliestDate()

        val date = stateHolder.state.period
            .dateRange
            .end

        val calendar = calendarProvider.calendar.also {

            date.setCalendarDay(it)
        }

        val maxDate = calendar.getTheEndOfTheDay()


        return PickerBoundaries(minDate, maxDate)
    }

    private fun monthPickerBoundaries(): PickerBoundaries {
        return PickerBoundaries(createEarliestDate(), calendarProvider.calendar)
    }

    /**
     * Sets the provider's calendar to the beginning of year 2017, the lower bound shared by the
     * start and month pickers.
     */
    private fun createEarliestDate() = calendarProvider.calendar.apply {
        setToTheBeginningOfYear(2017)
    }

    override fun hidePickers(): Observable<Unit> {
        return clearRequests
    }

    override fun finish(): Observable<Unit> {
        return dismissals
    }

    override fun selectMonth(year: Int, month: Int) {
        val date = Period.MonthDate(year, month)

        // The month row sits at position 1. Closing the picker afterwards also emits a clear
        // request.
        stateHolder.selectMonth(date)
        formAdapter.notifyItemRangeChanged(1, 1)
        pickerState.onNext(NONE)
    }

    override fun showMonthPicker(): Observable<Tuple<Period.MonthDate, PickerBoundaries>> {
        return monthPickerRequests
    }

    override fun selectDate(year: Int, month: Int, dayOfMonth: Int) {
        val date = Period.DayDate(year, month, dayOfMonth)

        // The picker state must be read before it is reset to NONE below; otherwise the chosen day
        // would be assigned to neither the start nor the end. A day picked while in MONTH or NONE
        // is ignored, but the rows are still refreshed.
        pickerState.value
            ?.run {
                when (this) {
                    START -> stateHolder.selectStartDate(date)
                    END -> stateHolder.selectEndDate(date)
                    else -> Unit
                }
            }

        // Refreshes rows 1 and 2, the start and end date rows.
        formAdapter.notifyItemRangeChanged(1, 2)
        pickerState.onNext(NONE)
    }


    override fun showDatePicker(): Observable<Tuple<Period.DayDate, PickerBoundaries>> {
        return dayPickerRequests
    }

    override fun upNavigationTouched() {
        // Signals the view through the stream returned by finish().
        dismissals.onNext(Unit)
    }
}
