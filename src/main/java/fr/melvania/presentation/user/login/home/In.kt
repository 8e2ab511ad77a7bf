/*
 * Event inputs that a login home view pushes into its presenter: button clicks, typed email and
 * password, and Facebook login requests.
 */
package fr.melvania.presentation.user.login.home

import android.content.Context

import io.reactivex.Observer

interface In {
    val loginClicks: Observer<Unit>
    val signInClicks: Observer<Unit>
    val createAccountClicks: Observer<Unit>
    val emailInputs: Observer<String>
    val passwordInputs: Observer<String>
    val facebookLoginClicks: Observer<Context>
}
