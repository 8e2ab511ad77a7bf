/*
 * Sign-in contract: a Triple of Unit and two strings goes into signInInput, and progress comes out
 * on status as Idle, Loading, Success or Failure.
 */
package fr.melvania.domain.login

import io.reactivex.Observable
import io.reactivex.Observer
import kotlin.Triple
import kotlin.Unit

interface SignInInteractor {

    val signInInput: Observer<Triple<Unit, String, String>>

    val status: Observable<State>

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Success : State()
        object Failure : State()
    }

    fun clear()

}
