/*
 * Events the view pushes into the presenter: send clicks, dismissal taps, email text and keyboard
 * editor actions.
 */
package fr.melvania.presentation.user.profile.concur.notlinked

import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import io.reactivex.Observer

interface In {
    val linkClicks: Observer<Unit>

    val dismissals: Observer<Unit>

    val emailInputs: Observer<String>

    val emailInputActions: Observer<TextViewEditorActionEvent>
}
