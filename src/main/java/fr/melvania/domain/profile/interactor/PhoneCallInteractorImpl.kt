/*
 * Sends a driver call either to a direct number or to a callback request made through the ride
 * repository. For an anonymised phone, callDriver stores the ride id and emits the user's own
 * formatted number; defaultPhoneSelected then requests a callback to the user for that ride. Both
 * callback paths write their progress into one shared status subject.
 */
package fr.melvania.domain.profile.interactor

import android.annotation.SuppressLint

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.userstate.model.Driver
import fr.melvania.domain.profile.interactor.PhoneCallInteractor.Status
import fr.melvania.domain.identity.model.formatPhone
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.model.CallMeForm

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class PhoneCallInteractorImpl(
    private val userInteractor: UserInteractor,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val rideRepository: RideRepository,
    private val ioScheduler: Scheduler
) : PhoneCallInteractor {

    /**
     * Only an anonymised callDriver sets this, and defaultPhoneSelected reads it, so that call
     * must come first. Nothing here clears it, so later calls reuse the last ride id.
     */
    private var pendingRideId: String? = null

    /**
     * Publish subjects drop events sent before anyone subscribes, so observers must subscribe
     * before callDriver or signalCallEnded runs.
     */
    private val directPhoneNumbers: PublishSubject<String> = PublishSubject.create()

    private val anonymisedPhoneNumbers: PublishSubject<String> = PublishSubject.create()

    private val callEnded: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Starts at Idle and replays the latest status to each new subscriber.
     */
    private val status: BehaviorSubject<Status> = BehaviorSubject.createDefault(Status.Idle)

    /**
     * An empty Optional ends the stream with an error, so no callback is requested. subscribeOn
     * moves the subscription, and with it the Loading emission and the request, onto ioScheduler.
     */
    private fun call(optional: Optional<CallMeForm>, rideId: String): Observable<Any> =
        Observable.just(optional)
            .doOnNext { if (!it.isPresent) throw IllegalArgumentException("Phone number could not be parsed") }
            .map { it.getOrThrow() }
            .doOnNext { status.onNext(Status.Loading) }
            .subscribeOn(ioScheduler)
            .flatMap { callMe ->
                RxJavaInterop.toV2Observable(rideRepository.requestCallback(rideId, callMe).map { Any() })
            }

    /**
     * Returns an empty Optional instead of throwing when the number cannot be parsed. For example,
     * "06 12 34 56 78" with isoCode "FR" gives national number "612345678" and prefix "33".
     */
    private fun parsePhone(
        phoneNumber: String,
        isoCode: String
    ): Optional<CallMeForm> {
        return try {
            val number = phoneNumberUtil.parse(phoneNumber, isoCode)
            val nationalNumber = phoneNumberUtil.getNationalSignificantNumber(number)
            val prefix = number.countryCode.toString()
            Optional.of(CallMeForm(nationalNumber, prefix))
        } catch (error: NumberParseException) {
            Optional.empty()
        }
    }

    override fun signalCallEnded() {
        callEnded.onNext(Unit)
    }

    override fun observeAnonymisedPhone(): Observable<String> = anonymisedPhoneNumbers

    override fun callRideDriver(rideId: String, phoneNumber: String, isoCode: String) {
        // parsePhone runs on the calling thread before subscription, and only the request moves to
        // ioScheduler. Success is set only when the request completes, and its items are ignored.
        Observable.just(parsePhone(phoneNumber, isoCode))
            .flatMap { call(it, rideId) }
            .subscribe(
                {},
                { status.onNext(Status.Error(it)) },
                { status.onNext(Status.Success) }
            )
    }

    override fun observeStatus(): Observable<Status> = status

    @SuppressLint("CheckResult")
    override fun callDriver(phone: Driver.Phone, rideId: String) {
        if (phone.isAnonymised) {
            pendingRideId = rideId
            // Reads the current user once. If this fails, the error is dropped, so no number is
            // emitted and status does not change.
            userInteractor.observeUser()
                .firstOrError()
                .map { it.phone.formatPhone() }
                .subscribe(
                    { anonymisedPhoneNumbers.onNext(it) },
                    { }
                )
        } else {
            directPhoneNumbers.onNext(phone.number)
        }
    }

    override fun defaultPhoneSelected() {
        val rideId = pendingRideId
        // Without an earlier anonymised callDriver there is no ride to call back for, so only a
        // warning is logged.
        if (rideId == null) {
            Timber.w("PhoneCallInteractor: Tried to call a driver without any rideId")
        } else {
            userInteractor.observeUser()
                .firstOrError()
                .toObservable()
                .map {
                    // Uses the user's own number and isoCode. A number that cannot be parsed ends
                    // in Status.Error, and Loading is never set.
                    parsePhone(it.phone.number, it.phone.isoCode)
                }
                .flatMap { call(it, rideId) }
                .subscribe(
                    {},
                    { status.onNext(Status.Error(it)) },
                    { status.onNext(Status.Success) }
                )
        }
    }

    override fun observeCallEnded(): Observable<Unit> = callEnded

    override fun observeDirectPhone(): Observable<String> = directPhoneNumbers
}
