/*
 * Converts a Calendar into the state's date types by reading its YEAR, MONTH and DAY_OF_MONTH
 * fields. MONTH is Calendar's zero-based month, so January is 0.
 */
package fr.melvania.feature.expense.common.domain

import java.util.Calendar

fun Calendar.toDayDate() = dayDateOf(this)

fun Calendar.toMonthDate() = monthDateOf(this)

private fun monthDateOf(calendar: Calendar) = ExpensingState.Period.MonthDate(
        year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH)
)

private fun dayDateOf(calendar: Calendar) = ExpensingState.Period.DayDate(
        year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH),
        day = calendar.get(Calendar.DAY_OF_MONTH)
)
