/*
 * Drives a form that links a Concur account by email. Text from the view passes through
 * emailMatcher into a validity stream. That stream feeds the field status, the send button's
 * enabled state and the click gate. A valid click forwards the latest email to interactor.request.
 * Interactor status comes back as button states, and each Success is forwarded to
 * emailSuccessfullyChanged. Dismissals and the keyboard Done action both emit on submitted, which
 * the view uses to close the screen.
 */
package fr.melvania.presentation.user.profile.concur.notlinked

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.domain.common.matcher.EmailMatcher
import fr.melvania.domain.services.concur.ConcurRequestInteractor
import fr.melvania.domain.services.concur.LinkToConcurInteractor
import fr.melvania.presentation.common.tracking.ConcurTracker
import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ConcurNotLinkedPresenter(
    private val interactor: LinkToConcurInteractor,
    concurTracker: ConcurTracker,
    private val emailMatcher: EmailMatcher,
    override val email: String?,
    emailSuccessfullyChanged: Observer<Unit>
) : SwiprPresenter(), In, Out {

    override val linkClicks = PublishSubject.create<Unit>()
    /**
     * Dismissals go straight into submitted, so a dismissing tap looks exactly like a submission
     * to anyone observing submitted.
     */
    override val dismissals: Observer<Unit>
        get() = submitted
    override val emailInputs = PublishSubject.create<String>()
    override val emailInputActions: Subject<TextViewEditorActionEvent> = PublishSubject.create()

    override val submitted: Subject<Unit> = PublishSubject.create()

    /**
     * This is a cold chain, so every subscriber runs emailMatcher on its own inputs. Because of
     * startWith(false), validity is false until text arrives, so emailFieldStatus begins with an
     * Error and the first click gate reads invalid.
     */
    private val emailValid: Observable<Boolean> = emailInputs
        .map { emailMatcher.isValid(it) }
        .startWith(false)

    private val distinctEmailValid = emailValid.distinctUntilChanged()

    /**
     * Fields are built in declaration order, so emailValid must stay declared above this and above
     * distinctEmailValid or they would read it as null.
     */
    override val emailFieldStatus: Observable<FieldStatus> = emailValid
        .map { valid ->
            if (valid) {
                FieldStatus.Valid
            } else {
                FieldStatus.Error(Localized.String(R.string.connect_error_invalid_email), false)
            }
        }
        .distinctUntilChanged()

    private val buttonStates = interactor.status.map {
        when (it) {
            ConcurRequestInteractor.State.Idle -> MorphingButton.State.IDLE
            is ConcurRequestInteractor.State.Loading -> MorphingButton.State.PROGRESS
            ConcurRequestInteractor.State.Success -> MorphingButton.State.COMPLETED
            is ConcurRequestInteractor.State.Failure -> MorphingButton.State.ERROR
        }
    }
    override val buttonState get() = buttonStates

    override val emailValidChanges get() = distinctEmailValid

    init {
        addDisposables(
            // Link Request On Click
            relay(
                linkClicks.withLatestFrom(emailValid) { _, valid -> valid }
                    .filter { it }
                    .withLatestFrom(emailInputs) { _, email -> email.toString() }
                    .doOnNext { concurTracker.trackConnectTap() },
                interactor.request
            ),

            // Forward successful link results
            relay(
                interactor.status
                    .filter { it is ConcurRequestInteractor.State.Success }
                    .map {},
                emailSuccessfullyChanged
            ),

            // Enter on the keyboard
            emailInputActions
                .filter { it.actionId == EditorInfo.IME_ACTION_DONE }
                .map {}
                .subscribe {
                    submitted.onNext(it)
                    linkClicks.onNext(it)
                }
                .addTo(disposables)
        )
    }

    override fun onDispose() {
        // The interactor is torn down before the base class disposes its subscriptions.
        interactor.destroy()
        super.onDispose()
    }
}
