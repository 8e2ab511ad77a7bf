/*
 * Wires the screen straight to the interactor, keeping no state of its own. Navigation events go
 * into the observer returned by getWebViewUrl. The HTML, the intermediate URLs and the end signal
 * are the interactor's observables, passed through unchanged.
 */
package fr.melvania.presentation.payment.threedsecure

import com.torvelix.swipr.SwiprActivityPresenter
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor
import io.reactivex.Observable
import io.reactivex.Observer

class ThreeDSecurePresenter(threeDSecureInteractor: ThreeDSecureInteractor)
    : SwiprActivityPresenter(), In, Out {
    override val navigationEvents: Observer<String> = threeDSecureInteractor.getWebViewUrl()

    override val webViewContent: Observable<String> = threeDSecureInteractor.observeThreeDSecureContent()

    override val finishRequested: Observable<Unit> = threeDSecureInteractor.observeThreeDSecureEnd()

    override val navToUrl: Observable<String> = threeDSecureInteractor.observeIntermediateUrls()
}
