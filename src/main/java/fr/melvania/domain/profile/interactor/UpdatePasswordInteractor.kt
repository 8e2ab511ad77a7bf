/*
 * Exposes the password-change State as an Observable, next to a clear() operation.
 */
package fr.melvania.domain.profile.interactor

import io.reactivex.Observable

interface UpdatePasswordInteractor {

    fun clear()

    val state: Observable<State>

}
