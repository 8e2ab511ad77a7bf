/*
 * Declares the RxJava observers through which the professional-profile view pushes user events to
 * the presenter.
 */
package fr.melvania.presentation.user.profile.view.professional

import io.reactivex.Observer

import kotlin.Unit

interface In {
    fun onDescriptionClick(): Observer<Unit>
    fun onSwitchToggled(): Observer<Boolean>
    fun onSwitchContainerClick(): Observer<Unit>
}
