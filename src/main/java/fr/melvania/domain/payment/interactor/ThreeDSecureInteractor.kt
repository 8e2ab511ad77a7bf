/*
 * Describes a 3-D Secure web step. The web view pushes visited URLs into getWebViewUrl. Observers
 * receive the page content, the URLs that do not end the flow and end events. clear releases the
 * held subscriptions.
 */
package fr.melvania.domain.payment.interactor

import io.reactivex.Observable
import io.reactivex.Observer

import kotlin.Unit

interface ThreeDSecureInteractor {
    fun clear()
    fun getWebViewUrl(): Observer<String>
    fun observeThreeDSecureContent(): Observable<String>
    fun observeIntermediateUrls(): Observable<String>
    fun observeThreeDSecureEnd(): Observable<Unit>

    /**
     * The outcome reported to the parent once a terminal URL is seen.
     */
    enum class ThreeDSecureState {
        Success,
        Error,
        Cancel
    }
}
