/*
 * Turns the phone call interactor's streams into a phone selection visibility stream and a call
 * response stream for the home screen. During construction, a BehaviorSubject is subscribed both
 * to anonymised phone emissions (mapped to Visible) and to Success/Error statuses (mapped to
 * Hidden). A PublishSubject is subscribed to those same statuses, mapped to responses. Visibility
 * is also set to Hidden on each call-ended event passing through observeRefreshRequests and on
 * resetPhoneSelection.
 */
package fr.melvania.domain.home

import fr.melvania.domain.home.HomeInteractor.PhoneCallResponse
import fr.melvania.domain.home.HomeInteractor.PhoneSelectionVisibility
import fr.melvania.domain.profile.interactor.PhoneCallInteractor
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class HomeInteractorImpl(private val phoneCallInteractor: PhoneCallInteractor) :
        HomeInteractor {

    /**
     * Replays the latest visibility to each new subscriber; a subscriber gets nothing until the
     * first value arrives.
     */
    private val phoneSelectionSubject = BehaviorSubject.create<PhoneSelectionVisibility>()

    /**
     * Does not replay, so a subscriber only gets responses emitted after it subscribes.
     */
    private val phoneCallResponseSubject = PublishSubject.create<PhoneCallResponse>()

    init {
        phoneCallInteractor.observeAnonymisedPhone()
                .map<PhoneSelectionVisibility> { PhoneSelectionVisibility.Visible(it) }
                .subscribe(phoneSelectionSubject)

        phoneCallInteractor.observeStatus()
                .filter { it == PhoneCallInteractor.Status.Success || it is PhoneCallInteractor.Status.Error }
                .map<PhoneSelectionVisibility> { PhoneSelectionVisibility.Hidden }
                .subscribe(phoneSelectionSubject)

        phoneCallInteractor.observeStatus()
                .filter { it == PhoneCallInteractor.Status.Success || it is PhoneCallInteractor.Status.Error }
                .map<PhoneCallResponse> {
                    // Error keeps its throwable; the only other status that passes the filter is
                    // Success.
                    when (it) {
                        is PhoneCallInteractor.Status.Error -> PhoneCallResponse.Error(it.throwable)
                        else -> PhoneCallResponse.Success
                    }
                }
                .subscribe(phoneCallResponseSubject)
    }

    /**
     * Hidden is pushed only while this stream has a subscriber, and once per subscription for each
     * event.
     */
    override fun observeRefreshRequests(): Observable<Unit> = phoneCallInteractor.observeCallEnded()
            .doOnNext { phoneSelectionSubject.onNext(PhoneSelectionVisibility.Hidden) }

    override fun observeSelectedPhoneNumber(): Observable<String> = phoneCallInteractor.observeDirectPhone()

    override fun observePhoneCallResponses(): Observable<PhoneCallResponse> = phoneCallResponseSubject

    override fun observePhoneSelectionVisibility(): Observable<PhoneSelectionVisibility> = phoneSelectionSubject

    override fun resetPhoneSelection() {
        phoneSelectionSubject.onNext(PhoneSelectionVisibility.Hidden)
    }
}
