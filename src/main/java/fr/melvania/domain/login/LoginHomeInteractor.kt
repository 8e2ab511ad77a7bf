/*
 * Defines the login home screen: an environment-manager trigger goes in, and a login signal, the
 * environment name and a settings flag come out.
 */
package fr.melvania.domain.login

import io.reactivex.Observable
import io.reactivex.Observer

interface LoginHomeInteractor {
    val envManagerCheck: Observer<Unit>
    val environmentName: String
    val isApplicationSettingsEnabled: Boolean
    val loginSignal: Observable<Unit>
    fun clear()
}
