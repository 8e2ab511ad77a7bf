/*
 * Declares observable streams for refresh requests, the selected phone number, call outcomes and
 * phone-selection visibility, plus one call that resets the selection.
 */
package fr.melvania.domain.home

import io.reactivex.Observable

interface HomeInteractor {

    fun observeRefreshRequests(): Observable<Unit>
    fun observeSelectedPhoneNumber(): Observable<String>
    fun observePhoneCallResponses(): Observable<PhoneCallResponse>
    fun observePhoneSelectionVisibility(): Observable<PhoneSelectionVisibility>

    fun resetPhoneSelection()

    sealed class PhoneCallResponse {
        object Success : PhoneCallResponse()
        // Keeps the throwable so observers can report the cause of a failed call.
        data class Error(val throwable: Throwable) : PhoneCallResponse()
    }

    sealed class PhoneSelectionVisibility {
        /**
         * Only the visible state carries a number, so Hidden needs no payload.
         */
        data class Visible(val phoneNumber: String): PhoneSelectionVisibility()
        object Hidden : PhoneSelectionVisibility()
    }
}
