/*
 * Defines the observable contract of a driver-matching screen: its current ride id, a closed set
 * of statuses including two error cases, an expired flag, and a clear hook.
 */
package fr.melvania.feature.driver_match

import io.reactivex.Observable

interface DriverMatchInteractor : In {

    val state: Observable<State>

    data class State(
            val rideId: String,
            val status: Status,
            val expiredMode: Boolean
    )

    sealed class Status {

        object Idle : Status()

        object Cancelling : Status()

        object Cancelled : Status()

        object Expired : Status()

        sealed class Error : Status() {

            object CancelFailed : Error()

            data class RetryFailed(val throwable: Throwable) : Error()
        }
    }

    fun clear()
}
