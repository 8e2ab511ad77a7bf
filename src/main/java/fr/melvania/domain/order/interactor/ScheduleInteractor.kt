/*
 * Defines the scheduling contract: callers push SetDate, SetTime, SetScheduled or SetImmediate
 * into actions and read ScheduleState from state. BookingDateState follows the date through Idle,
 * Updated, Saved or Error, and BookingDateError names the failure.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.ExternalAction
import io.reactivex.Observable
import io.reactivex.Observer

interface ScheduleInteractor {
    val state: Observable<ScheduleState>
    val actions: Observer<ExternalAction>
    fun clear()

    data class SetDate(val year: Int, val month: Int, val day: Int): ExternalAction

    data class SetTime(val hour: Int, val minute: Int): ExternalAction

    object SetScheduled : ExternalAction

    object SetImmediate: ExternalAction

    sealed class BookingDateState {
        object Idle: BookingDateState()
        object Updated: BookingDateState()
        object Saved: BookingDateState()
        data class Error(val error: BookingDateError): BookingDateState()
    }

    enum class BookingDateError {
        DateUpdateFailed,
        DateOutOfBounds
    }
}
