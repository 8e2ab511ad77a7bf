/*
 * Runs one 3-D Secure page. Every stream comes from a single PublishSubject of URLs that the web
 * view pushes, so a subscriber sees only URLs sent after it subscribes. Terminal URLs, meaning the
 * success URL, the failure URL or an empty string, end the flow. Other URLs are reported as
 * intermediate. The constructor subscribes the final state to the parent observer, and clear ends
 * that subscription.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.pratik.rx.relaySingle

import fr.melvania.domain.payment.model.ThreeDSecure

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import kotlin.Unit

internal class ThreeDSecureInteractorImpl(private val threeDSecure: ThreeDSecure,
                                          private val parentStateObserver: Observer<ThreeDSecureInteractor.ThreeDSecureState>) : ThreeDSecureInteractor {

    private val disposables: CompositeDisposable

    private val finalState: Single<ThreeDSecureInteractor.ThreeDSecureState>
    private val intermediateUrls: Observable<String>
    private val endEvents: Observable<Unit>
    private val webViewUrl: Subject<String> = PublishSubject.create<String>()
    private val threeDSecureContent: Observable<String>

    init {

        disposables = CompositeDisposable()

        // Only the first terminal URL decides the outcome: the success URL gives Success, the
        // failure URL gives Error, and an empty string gives Cancel. If the subject completes
        // before any terminal URL, firstOrError fails with NoSuchElementException.
        finalState = webViewUrl
                .filter { s -> isTerminalUrl(s) }
                .map { s ->
                    when (s) {
                        // Checked before the failure URL, so if both URLs were equal the outcome
                        // would be Success.
                        threeDSecure.successRedirectUrl -> ThreeDSecureInteractor.ThreeDSecureState.Success
                        threeDSecure.failureRedirectUrl -> ThreeDSecureInteractor.ThreeDSecureState.Error
                        else -> ThreeDSecureInteractor.ThreeDSecureState.Cancel
                    }
                }
                .firstOrError()

        // The exact complement of isTerminalUrl, so each pushed URL goes to either this stream or
        // endEvents.
        intermediateUrls = webViewUrl.filter { s: String -> s != threeDSecure.successRedirectUrl && s != threeDSecure.failureRedirectUrl && s.isNotEmpty() }

        // Unlike finalState, this emits a Unit for every terminal URL, not just the first.
        endEvents = webViewUrl
                .filter { s -> isTerminalUrl(s) }
                .map { Unit }

        // Emits the stored page content once per subscriber and then completes.
        threeDSecureContent = Observable.just(threeDSecure).map { it.pageContent }

        // Runs last in init, after finalState is assigned, so that observeFinalState does not
        // return an unset field. The parent receives the outcome even if no other code subscribes.
        observeFinalState()
                .relaySingle(parentStateObserver)
                .addTo(disposables)
    }

    // An empty URL also ends the 3-D Secure flow.
    private fun isTerminalUrl(s: String): Boolean {
        return s == threeDSecure.successRedirectUrl || s == threeDSecure.failureRedirectUrl || s.isEmpty()
    }

    override fun getWebViewUrl(): Subject<String> {
        return webViewUrl
    }

    override fun observeIntermediateUrls(): Observable<String> {
        return intermediateUrls
    }

    override fun observeThreeDSecureEnd(): Observable<Unit> {
        return endEvents
    }

    override fun observeThreeDSecureContent(): Observable<String> {
        return threeDSecureContent
    }

    /**
     * Uses clear rather than dispose, so the CompositeDisposable stays usable. After this call the
     * parent no longer receives the final state.
     */
    override fun clear() {
        disposables.clear()
    }

    /**
     * Returns the same shared Single, so each subscriber waits for its own first terminal URL.
     */
    fun observeFinalState(): Single<ThreeDSecureInteractor.ThreeDSecureState> {
        return finalState
    }
}
