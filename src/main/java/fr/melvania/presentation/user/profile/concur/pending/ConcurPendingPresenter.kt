/*
 * Turns the two taps of the pending-email screen into work: an edit tap sends the stored email to
 * editEmail, and a resend tap feeds interactor.request, each tracked first. The interactor's
 * status is mapped to a MorphingButton state for the view, and the interactor is destroyed with
 * the presenter.
 */
package fr.melvania.presentation.user.profile.concur.pending

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.domain.services.concur.ConcurRequestInteractor
import fr.melvania.domain.services.concur.ResendEmailConcurInteractor
import fr.melvania.presentation.common.tracking.ConcurTracker
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ConcurPendingPresenter(
    private val interactor: ResendEmailConcurInteractor,
    concurTracker: ConcurTracker,
    editEmail: Observer<String>,
    private val email: String
) : SwiprPresenter(), In, Out {

    /**
     * Both subjects are subscribed to in init, before any view can push taps, so PublishSubject
     * drops none of them; the view sees them only as Observer through In.
     */
    private val resendSubject: Subject<Unit> = PublishSubject.create()
    private val editSubject: Subject<Unit> = PublishSubject.create()

    override val resendTaps: Subject<Unit> = resendSubject

    override val editTaps: Subject<Unit> = editSubject

    override val title: Localized = Localized.String(
        R.string.profile_concur_email_advice,
        mapOf("concur_email" to email)
    )

    /**
     * Nothing reaches the button until the view subscribes. Failure is matched by type, so
     * whatever it carries is dropped and any failure shows ERROR.
     */
    override val buttonState: Observable<MorphingButton.State>

    init {

        // Each edit tap is replaced by the email given at construction, so editEmail always
        // receives that same string; tracking runs before the value is relayed.
        editSubject.map { email }
            .doOnNext { concurTracker.trackEditEmailTap() }
            .relay(editEmail)
            .addTo(disposables)

        resendSubject
            .doOnNext { concurTracker.trackResendEmailTap() }
            .relay(interactor.request)
            .addTo(disposables)

        buttonState = interactor.status.map {
            when (it) {
                ConcurRequestInteractor.State.Idle -> MorphingButton.State.IDLE
                ConcurRequestInteractor.State.Loading -> MorphingButton.State.PROGRESS
                ConcurRequestInteractor.State.Success -> MorphingButton.State.COMPLETED
                is ConcurRequestInteractor.State.Failure -> MorphingButton.State.ERROR
            }
        }
    }

    /**
     * Releases the interactor before the base class disposes the tap subscriptions held in
     * disposables.
     */
    override fun onDispose() {
        interactor.destroy()
        super.onDispose()
    }
}
