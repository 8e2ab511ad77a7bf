/*
 * Drives the phone selection view. The two click subjects record a tracking event and then trigger
 * a PhoneCallInteractor action. The interactor's status stream is turned into loader visibility.
 * The inner Input and Output classes expose these subjects through the In and Out contracts, and
 * every subscription is registered with addDisposables.
 */
package fr.melvania.presentation.home.call.select

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.domain.profile.interactor.PhoneCallInteractor
import fr.melvania.presentation.common.tracking.PhoneSelectionTracker
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PhoneSelectionPresenter(
        private val phoneCallInteractor: PhoneCallInteractor,
        phoneNumber: String,
        private val phoneSelectionTracker: PhoneSelectionTracker,
        private val viewThread: Scheduler) : SwiprPresenter() {

    /**
     * Each emission records a same-number tap, then calls defaultPhoneSelected.
     */
    val currentPhoneSelected = PublishSubject.create<Unit>()
    /**
     * Each emission records an other-number tap, then calls signalCallEnded.
     */
    val otherPhoneSelected = PublishSubject.create<Unit>()
    /**
     * A BehaviorSubject, so a view that binds late still gets the latest loader state.
     */
    val showLoader = BehaviorSubject.create<Boolean>()
    val phoneNumber = BehaviorSubject.create<Localized.String>()

    init {
        // The raw number is passed as the phone argument; the view holder turns it into text.
        this.phoneNumber.onNext(Localized.String(R.string.home_calling_to, mapOf("phone" to phoneNumber)))

        // Status is observed on viewThread and reduced to a flag that is true only for
        // Status.Loading and false for every other status.
        addDisposables(
                currentPhoneSelected
                        .doOnNext { phoneSelectionTracker.tapSameNumber() }
                        .subscribe { phoneCallInteractor.defaultPhoneSelected() },

                otherPhoneSelected
                        .doOnNext { phoneSelectionTracker.tapOtherNumber() }
                        .subscribe { phoneCallInteractor.signalCallEnded() },

                phoneCallInteractor
                        .observeStatus()
                        .observeOn(viewThread)
                        .map { it == PhoneCallInteractor.Status.Loading }
                        .subscribe { showLoader.onNext(it) }
        )
    }

    /**
     * Each method emits one Unit into the matching click subject.
     */
    inner class Input : In {

        override fun selectOtherPhone() {
            otherPhoneSelected.onNext(Unit)
        }

        override fun selectCurrentPhone() {
            currentPhoneSelected.onNext(Unit)
        }
    }

    /**
     * The subjects are exposed typed as Observable, so consumers of Out only subscribe.
     */
    inner class Output : Out {

        override fun showLoader(): Observable<Boolean> {
            return showLoader
        }

        override fun phoneNumber(): Observable<Localized.String> {
            return phoneNumber
        }
    }
}
