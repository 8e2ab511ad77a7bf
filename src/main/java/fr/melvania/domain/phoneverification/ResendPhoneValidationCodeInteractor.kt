/*
 * Push Unit on actionInput to resend a code, watch status move through the State values, and call
 * clear to release subscriptions.
 */
package fr.melvania.domain.phoneverification

import io.reactivex.Observable
import io.reactivex.Observer
import kotlin.Unit

interface ResendPhoneValidationCodeInteractor {
    val actionInput: Observer<Unit>

    enum class State {
        Idle,
        Loading,
        Success,
        Failure
    }

    val status: Observable<State>

    fun clear()
}
