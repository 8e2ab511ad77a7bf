/*
 * Turns disconnect taps into dialog requests, turns dialog confirmations into disconnect requests,
 * and maps the interactor's status to button states. A tap enters disconnectClickSubject, is
 * tracked, and is passed on to dialogRequestSubject, which the view observes to open a
 * confirmation dialog. The confirmation comes back through disconnectConfirmedSubject and is
 * passed on to interactor.request. Both links are added to disposables, and the interactor is
 * destroyed when the presenter is disposed.
 */
package fr.melvania.presentation.user.profile.concur.linked

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter
import fr.melvania.domain.services.concur.ConcurRequestInteractor
import fr.melvania.domain.services.concur.DisconnectConcurInteractor
import fr.melvania.presentation.common.tracking.ConcurTracker
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class ConcurLinkedPresenter(
    concurTracker: ConcurTracker,
    private val interactor: DisconnectConcurInteractor
) : SwiprPresenter(),
    In,
    Out {

    private val dialogRequestSubject = PublishSubject.create<Unit>()
    private val disconnectConfirmedSubject = PublishSubject.create<Unit>()
    private val disconnectClickSubject = PublishSubject.create<Unit>()

    /**
     * Failure is matched by type and the other three states by equality. For example, Loading
     * shows the button's PROGRESS state.
     */
    private val buttonState = interactor.status.map {
        when (it) {
            ConcurRequestInteractor.State.Idle -> MorphingButton.State.IDLE
            ConcurRequestInteractor.State.Loading -> MorphingButton.State.PROGRESS
            ConcurRequestInteractor.State.Success -> MorphingButton.State.COMPLETED
            is ConcurRequestInteractor.State.Failure -> MorphingButton.State.ERROR
        }
    }

    override fun disconnectClicked() = disconnectClickSubject
    override fun disconnectConfirmations() = disconnectConfirmedSubject
    override fun dialogRequests() = dialogRequestSubject
    override fun buttonStates(): Observable<MorphingButton.State> {
        return buttonState
    }

    init {
        // The tracking side effect runs only once this stream is subscribed through the relay
        // below, once for each tap.
        val disconnectClickEvents = disconnectClicked().doOnNext { concurTracker.trackDisconnectTap() }

        // The disposable returned by relay goes into disposables, so the link ends when the
        // presenter is disposed.
        relay(disconnectClickEvents, dialogRequests()).addTo(disposables)
        relay(disconnectConfirmations(), interactor.request).addTo(disposables)
    }

    override fun onDispose() {
        // The interactor is destroyed before the base class disposes its own subscriptions.
        interactor.destroy()
        super.onDispose()
    }
}
