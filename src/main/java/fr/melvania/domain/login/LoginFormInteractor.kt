/*
 * Defines a login form: email and password text go in through observers, and validity and a
 * starting email come out as observables.
 */
package fr.melvania.domain.login

import io.reactivex.Observable
import io.reactivex.Observer

interface LoginFormInteractor {
    val email: Observer<String>
    val password: Observer<String>
    val initialEmail: Observable<String>
    val formValidity: Observable<Boolean>
    val emailValidity: Observable<Boolean>
    val passwordValidity: Observable<Boolean>
}
