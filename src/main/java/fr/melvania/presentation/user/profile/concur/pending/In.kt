/*
 * Taps the view pushes into the presenter, one Unit per click.
 */
package fr.melvania.presentation.user.profile.concur.pending

import io.reactivex.Observer

interface In {
    val resendTaps: Observer<Unit>
    val editTaps: Observer<Unit>
}
