/*
 * Presenter for a form that edits the email of the rider's professional profile. It seeds the
 * email field from the current profile, validates what the user types, and enables submit only
 * when the email is valid and differs from the seeded one. The view pushes input events into the
 * subjects and subscribes to the output observables. An accepted submit becomes an Enable form
 * sent to the interactor's formObserver. The interactor's status stream then drives field
 * enabling, the button state, error signals, navigateAway and close.
 */
package fr.melvania.presentation.user.profile.view.professional.form

import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.domain.common.matcher.EmailMatcher
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.Rider.ProfessionalProfile.Disabled
import fr.melvania.domain.identity.model.Rider.ProfessionalProfile.Enabled
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.Form
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.Form.Enable
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.State
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.presentation.common.tracking.ProfileTracker
import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.combineFieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.user.profile.view.professional.form.Out.DefaultProfile
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProfessionalFormPresenter @Inject constructor(interactor: ProfessionalProfileInteractor, userInteractor: UserInteractor, private val profileTracker: ProfileTracker)
    : SwiprActivityPresenter(), In, Out {
    override val navigateAway: Subject<Unit> = PublishSubject.create()
    /**
     * A BehaviorSubject hands its latest typed text to each later subscriber, and emailChanges is
     * subscribed by several chains below.
     */
    override val emailTextChanges: Subject<String> = BehaviorSubject.create()
    override val emailFocusChanges: Subject<Boolean> = PublishSubject.create()
    override val emailEditorActions: Subject<Int> = PublishSubject.create()
    override val submitClicks: Subject<Unit> = PublishSubject.create()

    override val close: Observable<Unit>
    override val emailEnabled: Observable<Boolean>
    override val emailStatus: Observable<FieldStatus>
    override val submitEnabled: Observable<Boolean>
    override val submitState: Observable<MorphingButton.State>
    override val showNetworkError: Observable<Unit>
    override val showPopupError: Observable<Unit>
    override val defaultProfile: Single<DefaultProfile>

    init {
        val professionalProfile = userInteractor.observeUser()
                .map(Rider::pro)
                .distinctUntilChanged()

        // Only the first profile counts: Enabled yields its email and Disabled yields "". If the
        // user stream completes without emitting, singleOrError makes this Single fail.
        defaultProfile = professionalProfile
                .map {
                    when (it) {
                        is Enabled -> it.email
                        Disabled -> ""
                    }
                }
                .map { DefaultProfile(email = it) }
                .take(1)
                .singleOrError()

        // Each subscription to defaultEmail subscribes to defaultProfile anew.
        val defaultEmail = defaultProfile.map(DefaultProfile::email).toObservable()

        // Typed email, starting from the email of the current professional profile
        val emailChanges = Observable.merge(
                emailTextChanges,
                defaultEmail
        )

        val emailValidity = emailChanges.map { EmailMatcher.isValidEmail(it) }.distinctUntilChanged()

        fun emailHasChanged() = Observables.combineLatest(emailChanges, defaultEmail) { currentEmail, previousEmail ->
            previousEmail != currentEmail
        }

        fun formChanged() = emailHasChanged()

        // The form is valid only if both the email is valid and the email has changed. A valid but
        // unchanged email gives false.
        val formValidity = Observables.combineLatest(
                emailValidity,
                formChanged()
        ) { isEmailCorrect, isDataDifferent -> isEmailCorrect && isDataDifferent }
                .distinctUntilChanged()

        // Disables the email field for as long as the interactor reports Loading.
        val isInteractionsEnabled = interactor.status
                .map { it !is State.Loading }

        val submitButtonState = interactor.status
                .map {
                    when (it) {
                        is State.Idle -> MorphingButton.State.IDLE
                        is State.Loading -> MorphingButton.State.PROGRESS
                        is State.Success -> MorphingButton.State.COMPLETED
                        is State.Failure -> MorphingButton.State.ERROR
                    }
                }

        val updateError = interactor.status
                .filter { it is State.Failure }
                .cast(State.Failure::class.java)

        // Failures are split by cause: NetworkExceptionLegacy goes here and every other throwable
        // goes to showPopupError. autoConnect(1) connects on the first subscriber and stores the
        // connection in disposables.
        showNetworkError = updateError
                .filter { it.throwable is NetworkExceptionLegacy }
                .map { Unit }
                .publish()
                .autoConnect(1) { disposables.add(it) }

        showPopupError = updateError
                .filter { it.throwable !is NetworkExceptionLegacy }
                .map { Unit }
                .publish()
                .autoConnect(1) { disposables.add(it) }

        // Emits 500 ms after each Success, so the button shows COMPLETED for that time before
        // close fires.
        close = interactor.status
                .filter { it is State.Success }
                .delay(500, TimeUnit.MILLISECONDS)
                .map { Unit }
                .publish()
                .autoConnect(1) { disposables.add(it) }

        emailEnabled = isInteractionsEnabled

        submitState = submitButtonState

        submitEnabled = formValidity

        emailStatus = emailValidity.map { it.fieldStatus }.combineFieldStatus(
                emailFocusChanges,
                emailChanges)

        // The keyboard's done action submits the form
        relay(emailEditorActions
                .filter { it == IME_ACTION_DONE }
                .map { Unit }, submitClicks)
                .addTo(disposables)

        // Every Loading status pushes an event into navigateAway.
        relay(interactor.status
                .filter { it is State.Loading }
                .map { Unit },
                navigateAway)
                .addTo(disposables)

        // A click is dropped if formValidity has not yet emitted or is false. The tracker is
        // called only for accepted clicks. The submitted email is the latest value from
        // emailChanges, which is either the seed or the last typed text.
        val submitFormEvent = submitClicks
                .withLatestFrom(formValidity, { _, isFormValid -> isFormValid })
                .filter { it }
                .doOnNext { profileTracker.tapValidateProfile() }
                .withLatestFrom(emailChanges, { _, email -> Enable(email) })
                .cast(Form::class.java)

        // Forwards each Enable form to the interactor. The subscription lives in disposables.
        relay(
                submitFormEvent,
                interactor.formObserver)
                .addTo(disposables)
    }

    /**
     * Maps an email validity flag to a field status: true gives Valid, and false gives an Error
     * carrying the invalid-email hint.
     */
    private val Boolean.fieldStatus: FieldStatus
        get() = if (this) {
            FieldStatus.Valid
        } else {
            FieldStatus.Error(
                    Localized.String(R.string.field_hint_invalid_email),
                    true)
        }

}
