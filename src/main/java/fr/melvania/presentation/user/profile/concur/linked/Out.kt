/*
 * Declares the two streams the view renders: dialog prompts and disconnect button states.
 */
package fr.melvania.presentation.user.profile.concur.linked

import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable

interface Out {
    fun dialogRequests(): Observable<Unit>
    fun buttonStates(): Observable<MorphingButton.State>
}
