/*
 * Declares the two sinks the view pushes user actions into.
 */
package fr.melvania.presentation.user.profile.concur.linked

import io.reactivex.Observer

interface In {
    fun disconnectClicked(): Observer<Unit>
    fun disconnectConfirmations(): Observer<Unit>
}
