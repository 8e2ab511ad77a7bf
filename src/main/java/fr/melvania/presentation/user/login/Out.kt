/*
 * Read-only streams the login presenter exposes to its view: success, API errors and status
 * changes.
 */
package fr.melvania.presentation.user.login

import fr.melvania.domain.login.LoginErrorInteractor
import fr.melvania.domain.login.LoginInteractor

import io.reactivex.Observable

interface Out {

    val loginSucceeded: Observable<Unit>
    val apiErrors: Observable<LoginErrorInteractor.ApiError>
    val loginStatuses: Observable<LoginInteractor.LoginStatus>

}
