package fr.melvania.presentation.user.profile.view.professional.form

import io.reactivex.Observer

/**
 * The activity relays view events into these observers.
 */
interface In {
    fun submitClicks(): Observer<Unit>
    fun emailFocusChanges(): Observer<Boolean>
    fun emailTextChanges(): Observer<String>
    /**
     * Receives the IME action id of each editor action on the email field.
     */
    fun emailEditorActions(): Observer<Int>
}
