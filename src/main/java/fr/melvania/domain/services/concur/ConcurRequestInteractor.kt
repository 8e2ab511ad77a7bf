/*
 * Contract for one Concur request: callers feed parameters into request and watch status move
 * through Idle, Loading, Success or Failure.
 */
package fr.melvania.domain.services.concur

import io.reactivex.Observable
import io.reactivex.Observer

interface ConcurRequestInteractor<T> {

    val request: Observer<T>

    val status: Observable<State>

    fun destroy()

    sealed class State {

        object Idle : State()

        object Loading : State()

        object Success : State()

        data class Failure(
            private val throwable: Throwable
        ) : State()
    }
}
