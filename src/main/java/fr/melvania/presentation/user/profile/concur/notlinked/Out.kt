/*
 * State the presenter exposes to the view: button morph state, an optional prefilled email, field
 * validation status, submission events and distinct email validity.
 */
package fr.melvania.presentation.user.profile.concur.notlinked

import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable

interface Out {
    val buttonState: Observable<MorphingButton.State>

    val email: String?

    val emailFieldStatus: Observable<FieldStatus>

    val submitted: Observable<Unit>

    val emailValidChanges: Observable<Boolean>
}
