/*
 * Declares the presenter outputs the view holder reads: five streams for email text, validation
 * and button states, plus two plain environment values that are read once.
 */
package fr.melvania.presentation.user.login.home

import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable

interface Out {
    val environment: String
    val emailText: Observable<String>
    val emailValid: Observable<Boolean>
    val createAccountState: Observable<MorphingButton.State>
    val facebookState: Observable<MorphingButton.State>
    val isEnvVisible: Boolean
    val submitEnabled: Observable<Boolean>
}
