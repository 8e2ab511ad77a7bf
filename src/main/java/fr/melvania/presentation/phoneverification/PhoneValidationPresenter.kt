/*
 * Adapts the validation and resend interactors to the screen's In and Out contracts. Inputs are
 * handed straight through as the interactors' own observers. Outputs are derived streams: the
 * validation result is split into success and failure events, and the resend status is mapped to
 * button states. The phone number is held in a subject that starts with the current rider's
 * formatted phone and is refreshed on each rider update.
 */
package fr.melvania.presentation.phoneverification

import com.torvelix.swipr.SwiprActivityPresenter
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.identity.databus.LoggedRiderDataBus
import fr.melvania.domain.identity.model.formatPhone
import fr.melvania.domain.phoneverification.PhoneValidationInteractor
import fr.melvania.domain.phoneverification.ResendPhoneValidationCodeInteractor
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class PhoneValidationPresenter(
    loggedRiderDataBus: LoggedRiderDataBus,
    phoneValidationInteractor: PhoneValidationInteractor,
    resendPhoneValidationCodeInteractor: ResendPhoneValidationCodeInteractor
) : SwiprActivityPresenter(), In, Out {

    private val phoneNumberSubject: Subject<String>
    private val resendStateObservable: Observable<MorphingButton.State>
    private val resendCodeObserver: Observer<Unit>
    private val codeObserver: Observer<String>
    private val validationFailedObservable: Observable<Unit>
    private val validationSucceededObservable: Observable<Unit>

    init {
        // A BehaviorSubject replays its latest value, so a view that subscribes later still gets
        // the number at once.
        phoneNumberSubject = BehaviorSubject.createDefault(loggedRiderDataBus.value.phone.formatPhone())
        // Idle, Loading and Success map one to one; any other state becomes ERROR.
        resendStateObservable = resendPhoneValidationCodeInteractor.status.map {
            when (it) {
                ResendPhoneValidationCodeInteractor.State.Idle -> MorphingButton.State.IDLE
                ResendPhoneValidationCodeInteractor.State.Loading -> MorphingButton.State.PROGRESS
                ResendPhoneValidationCodeInteractor.State.Success -> MorphingButton.State.COMPLETED
                else -> MorphingButton.State.ERROR
            }
        }
        resendCodeObserver = resendPhoneValidationCodeInteractor.actionInput
        codeObserver = phoneValidationInteractor.codeSubject
        // A false validationResult yields a failure event and a true one a success event; each of
        // the two streams subscribes to validationResult on its own.
        validationFailedObservable = phoneValidationInteractor.validationResult
            .filter { !it }
            .map { Unit }
        validationSucceededObservable = phoneValidationInteractor.validationResult
            .filter { it }
            .map { Unit }
        // Each rider update is formatted and pushed into the phone subject; the subscription is
        // held in the presenter's disposables.
        loggedRiderDataBus
            .asObservable()
            .toV2Observable()
            .subscribe {
                phoneNumberStream().onNext(it.phone.formatPhone())
            }
            .addTo(disposables)
    }

    /**
     * Narrows the return type to Subject so the presenter can call onNext on it.
     */
    override fun phoneNumberStream(): Subject<String> {
        return phoneNumberSubject
    }

    override fun codeInput(): Observer<String> {
        return codeObserver
    }

    override fun validationFailedStream(): Observable<Unit> {
        return validationFailedObservable
    }

    override fun validationSucceededStream(): Observable<Unit> {
        return validationSucceededObservable
    }

    override fun resendStateStream(): Observable<MorphingButton.State> {
        return resendStateObservable
    }

    override fun resendInput(): Observer<Unit> {
        return resendCodeObserver
    }
}
