/*
 * Declares the date picker view and the two departure choices to report.
 */
package fr.melvania.presentation.common.tracking

interface SelectRideDateTracker {

    fun showDatePicker()
    fun tapUpcomingDeparture()
    fun tapImmediateDeparture()
}
