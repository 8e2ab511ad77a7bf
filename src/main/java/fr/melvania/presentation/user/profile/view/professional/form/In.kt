/*
 * Input side of the professional form: observers that receive submit clicks and email field
 * events.
 */
package fr.melvania.presentation.user.profile.view.professional.form

import io.reactivex.Observer

interface In {
    val submitClicks: Observer<Unit>
    val emailFocusChanges: Observer<Boolean>
    val emailTextChanges: Observer<String>
    val emailEditorActions: Observer<Int>
}
