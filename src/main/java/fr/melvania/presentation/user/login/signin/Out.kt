/*
 * Output side of the sign-in screen: streams the view observes for button state, field validity
 * and prefilled email text.
 */
package fr.melvania.presentation.user.login.signin

import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable

interface Out {
    val buttonState: Observable<MorphingButton.State>
    val passwordValid: Observable<Boolean>
    val formValid: Observable<Boolean>
    val emailValid: Observable<Boolean>
    val emailText: Observable<String>
}
