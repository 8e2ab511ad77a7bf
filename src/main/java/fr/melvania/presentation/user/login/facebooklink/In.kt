/*
 * Receives view events: email and password text, and one Unit per reset or linking click.
 */
package fr.melvania.presentation.user.login.facebooklink

import io.reactivex.Observer

interface In {
    val emailInput: Observer<String>
    val passwordInput: Observer<String>
    val passwordResetClicks: Observer<Unit>
    val linkingAccountClicks: Observer<Unit>
}
