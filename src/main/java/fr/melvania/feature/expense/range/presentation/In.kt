/*
 * User actions the range selection screen reports to its presenter.
 */
package fr.melvania.feature.expense.range.presentation

interface In {
    fun selectDate(year: Int, month: Int, day: Int)
    fun selectMonth(year: Int, month: Int)
    fun upNavigationTouched()
}
