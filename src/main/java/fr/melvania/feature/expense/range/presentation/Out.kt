/*
 * Streams the range presenter emits to drive the screen: finishing, hiding pickers, and showing a
 * day or month picker with an initial value plus Calendar start and end bounds.
 */
package fr.melvania.feature.expense.range.presentation

import fr.melvania.domain.common.utils.Tuple
import fr.melvania.feature.expense.common.domain.ExpensingState.Period.DayDate
import fr.melvania.feature.expense.common.domain.ExpensingState.Period.MonthDate

import io.reactivex.Observable

import java.util.Calendar

interface Out {
    fun finish(): Observable<Unit>
    fun showDatePicker(): Observable<Tuple<DayDate, PickerBoundaries>>
    fun showMonthPicker(): Observable<Tuple<MonthDate, PickerBoundaries>>
    fun hidePickers(): Observable<Unit>

    data class PickerBoundaries(
            val start: Calendar,
            val end: Calendar
    )
}
