/*
 * Declares the streams a schedule view consumes: the date to show, picker and error triggers, a
 * dismiss signal, and the one-shot selectable range in milliseconds.
 */
package fr.melvania.presentation.home.order.schedule

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar

interface Out {

    fun displayDate() : Observable<Calendar>

    fun showDatePicker() : Observable<Unit>
    fun showTimePicker() : Observable<Unit>

    fun dateBoundaries() : Single<DateBoundaries>

    fun displayError() : Observable<Unit>

    fun dismiss() : Observable<Unit>

    data class DateBoundaries(val min: Long, val max: Long)
}
