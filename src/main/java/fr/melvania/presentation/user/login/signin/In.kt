/*
 * Input side of the sign-in screen: observers that take clicks, typed email and password, and
 * Facebook taps.
 */
package fr.melvania.presentation.user.login.signin

import android.content.Context

import io.reactivex.Observer

interface In {
    val passwordResetClicks: Observer<Unit>
    val signInClicks: Observer<Unit>
    val emailInput: Observer<String>
    val passwordInput: Observer<String>
    val facebookLoginClicks: Observer<Context>
}
