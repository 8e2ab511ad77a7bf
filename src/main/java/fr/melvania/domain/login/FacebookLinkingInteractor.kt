/*
 * Describes the Facebook linking flow: linking input enters through an observer, and progress is
 * exposed as a four-value State stream.
 */
package fr.melvania.domain.login

import io.reactivex.Observable
import io.reactivex.Observer

interface FacebookLinkingInteractor {
    val linkingObserver: Observer<Pair<String, String>>
    val status: Observable<State>
    val linkingResult: Observable<String>
    fun clear()

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Success : State()
        object Failure : State()
    }
}
