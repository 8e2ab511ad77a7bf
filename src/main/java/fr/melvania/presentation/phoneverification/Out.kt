/*
 * Streams the phone validation screen observes: the phone number to show, validation pass and fail
 * events, and the resend button state.
 */
package fr.melvania.presentation.phoneverification

import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable

interface Out {
    fun phoneNumberStream(): Observable<String>

    fun validationFailedStream(): Observable<Unit>

    fun validationSucceededStream(): Observable<Unit>

    fun resendStateStream(): Observable<MorphingButton.State>
}
