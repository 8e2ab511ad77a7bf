/*
 * Base presenter for a phone number prompt that asks for a call back. View events come in through
 * the In methods, and the Out methods expose streams the view renders. The number and the country
 * live in PhonePromptInteractor. This class maps the interactor's match result, validity and call
 * status into field status, button state and one-off requests. Every status-based stream starts
 * from callStatus on mainScheduler, and init turns each success into a snackbar request.
 */
package fr.melvania.presentation.phonecall

import android.app.Activity
import android.content.Intent
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.data.common.exception.api.ApiPreconditionFailedExceptionLegacy
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor
import fr.melvania.domain.profile.interactor.PhoneCallInteractor.Status
import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.combineFieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.identity.view.CountryPickerActivity
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Phone prompt shared by the call-back screens: the typed number and its country go to the
 * interactor, which checks them and asks for the call back. Call statuses are read on
 * mainScheduler.
 */
abstract class PhonePromptPresenter(
    private val phonePromptInteractor: PhonePromptInteractor,
    mainScheduler: Scheduler
) : SwiprActivityPresenter(), In, Out {

    /**
     * Each stream built from this subscribes to the interactor separately, and observeOn delivers
     * its emissions on mainScheduler.
     */
    private val callStatus = phonePromptInteractor.callStatus.observeOn(mainScheduler)
    /**
     * Starts at false so the field status can combine before the first focus event arrives.
     */
    private val phoneFocus = BehaviorSubject.createDefault(false)
    private val countryFlagClicks = PublishSubject.create<Unit>()
    private val focusRequests = PublishSubject.create<Unit>()
    private val snackbarRequests = PublishSubject.create<Unit>()

    /**
     * Held for the presenter's lifetime through addDisposable, so a success reaches
     * snackbarRequests even while no view is subscribed. Being a PublishSubject, it drops the
     * event if nobody listens at that moment.
     */
    init {
        // A scheduled call back is told by the snackbar.
        addDisposable(callStatus.filter { it is Status.Success }.map { Unit }.subscribe(snackbarRequests::onNext))
    }

    override fun onCountryFlagClick() = countryFlagClicks.onNext(Unit)

    /**
     * Done only asks the view to move the focus; it does not request the call.
     */
    override fun onDoneAction() = focusRequests.onNext(Unit)

    override fun onPhoneNumberChanged(newNumber: String) = phonePromptInteractor.setPhoneNumber(newNumber)

    override fun onPhoneFocusChanged(hasFocus: Boolean) = phoneFocus.onNext(hasFocus)

    override fun onCallMeClicked() {
        focusRequests.onNext(Unit)
        phonePromptInteractor.callMe()
    }

    /**
     * Only the country picker's successful result is read: its country becomes the number's.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker, a null intent or a missing extra leaves the country unchanged.
        if (requestCode == Out.requestCode && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra(CountryPickerActivity.INTENTCOUNTRYCHANGED)?.let { phonePromptInteractor.setIsoCode(it) }
        }
    }

    /**
     * combineLatest emits only once both the number and the iso code have emitted, and then on
     * every change of either.
     */
    override fun defaultPhone(): Observable<Out.DefaultPhone> =
        Observables.combineLatest(phonePromptInteractor.phoneNumber, phonePromptInteractor.isoCode) { number, isoCode ->
            Out.DefaultPhone(number, isoCode)
        }

    /**
     * Codes of the phone matcher: 1 is an invalid number, 2 a number that is not a mobile.
     */
    override fun phoneFieldStatus(): Observable<FieldStatus> = phonePromptInteractor.matchResult
        .map {
            // Any other code, including 0, counts as valid before focus and the typed number are
            // combined in.
            when (it) {
                1 -> FieldStatus.Error(Localized.String(R.string.field_phone_error), true)
                2 -> FieldStatus.Error(Localized.String(R.string.field_phone_not_mobile), false)
                else -> FieldStatus.Valid
            }
        }
        .combineFieldStatus(phoneFocus, phonePromptInteractor.phoneNumber)

    /**
     * The field is locked only while a call request is in flight.
     */
    override fun phoneFieldEnabled(): Observable<Boolean> = callStatus.map { it !is Status.Loading }

    override fun callMeButtonState(): Observable<MorphingButton.State> = callStatus.map {
        when (it) {
            is Status.Loading -> MorphingButton.State.PROGRESS
            is Status.Success -> MorphingButton.State.COMPLETED
            is Status.Error -> MorphingButton.State.ERROR
            else -> MorphingButton.State.IDLE
        }
    }

    /**
     * For example, a valid number during Loading gives false. After an Error it is true again, so
     * the rider can retry.
     */
    override fun callMeEnabled(): Observable<Boolean> =
        Observables.combineLatest(phonePromptInteractor.isPhoneValid, callStatus) { valid, status ->
            valid && status !is Status.Loading
        }

    override fun countryIsoCode(): Observable<String> = phonePromptInteractor.isoCode

    /**
     * withLatestFrom drops clicks made before the interactor's isoCode has emitted. Each later
     * click emits the current code to open the picker with.
     */
    override fun countryPickerRequests(): Observable<String> =
        countryFlagClicks.withLatestFrom(phonePromptInteractor.isoCode) { _, isoCode -> isoCode }

    /**
     * Network failures are split off here, and genericErrorRequests excludes them.
     */
    override fun networkErrorRequests(): Observable<Unit> =
        callErrors().filter { it is NetworkExceptionLegacy }.map { Unit }

    /**
     * Errors the server gives for the number itself: a bad format, or a number that can't be
     * anonymised.
     */
    override fun anonymisedErrorRequests(): Observable<Int> = callErrors()
        .filter { it is ApiPreconditionFailedExceptionLegacy }
        .map { (it as ApiPreconditionFailedExceptionLegacy).reason }
        .filter {
            // Other precondition reasons fall through to genericErrorRequests.
            it == ApiPreconditionFailedExceptionLegacy.INVALID_PHONE_NUMBER_FORMAT
                || it == ApiPreconditionFailedExceptionLegacy.PHONE_NUMBER_UNANONYMISABLE
        }
        .map {
            // INVALID_PHONE_NUMBER_FORMAT maps to the bad-format string. The only reason left
            // after the filter is the not-anonymisable one.
            if (it == ApiPreconditionFailedExceptionLegacy.INVALID_PHONE_NUMBER_FORMAT) R.string.ride_call_me_back_error_bad_format
            else R.string.ride_call_me_back_error_not_anonymisable
        }

    override fun genericErrorRequests(): Observable<Unit> = callErrors()
        .filter {
            // This is the exact complement of the network and anonymised streams, so each error
            // reaches exactly one of the three requests. Because && binds tighter than ||, the
            // reason checks apply only to precondition errors.
            it !is NetworkExceptionLegacy && (it !is ApiPreconditionFailedExceptionLegacy
                || it.reason != ApiPreconditionFailedExceptionLegacy.INVALID_PHONE_NUMBER_FORMAT
                && it.reason != ApiPreconditionFailedExceptionLegacy.PHONE_NUMBER_UNANONYMISABLE)
        }
        .map { Unit }

    override fun focusRequests(): Observable<Unit> = focusRequests

    override fun snackbarRequests(): PublishSubject<Unit> = snackbarRequests

    /**
     * Error statuses carry their throwable. Each of the three error streams subscribes to
     * callStatus through here on its own.
     */
    private fun callErrors(): Observable<Throwable> = callStatus.ofType(Status.Error::class.java).map { it.throwable }
}
