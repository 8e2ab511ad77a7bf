/*
 * Streams the view renders: email text, error flags (true passes an empty error, false a message),
 * button enabled flag and MorphingButton state.
 */
package fr.melvania.presentation.user.login.facebooklink

import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable

interface Out {
    fun emailText(): Observable<String>

    fun emailError(): Observable<Boolean>

    fun passwordError(): Observable<Boolean>

    fun buttonEnabled(): Observable<Boolean>

    fun buttonState(): Observable<MorphingButton.State>
}
