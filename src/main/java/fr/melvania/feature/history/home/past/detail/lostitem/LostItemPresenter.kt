/*
 * Drives the lost item screen on top of the phone prompt presenter. At construction it decides
 * once whether a call back is allowed, by comparing the ride's maxCallDriverDate with the
 * provider's calendar in that date's time zone. That single flag fixes the exposed CallMeAbility
 * and which analytics screen is tracked. It prefills the phone prompt from the user's first
 * emission and tracks call-back taps. It also turns customer-service clicks into email triples for
 * the activity.
 */
package fr.melvania.feature.history.home.past.detail.lostitem

import com.torvelix.pratik.rx.replaceWithLatestFrom
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemOut.CallMeAbility

import fr.melvania.R
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.ride.RideDetailStateInteractor
import fr.melvania.presentation.common.tracking.LostItemTracker
import fr.melvania.presentation.phonecall.PhonePromptPresenter

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class LostItemPresenter(
    timeZoneCalendarProvider: TimeZoneCalendarProvider,
    rideDetailStateInteractor: RideDetailStateInteractor,
    phonePromptInteractor: PhonePromptInteractor,
    userInteractor: UserInteractor,
    mainScheduler: Scheduler,
    lostItemTracker: LostItemTracker
) : PhonePromptPresenter(phonePromptInteractor, mainScheduler), LostItemIn, LostItemOut {

    /**
     * Calendar.after is strict: with a deadline of 18:00, a provider time of 17:59 gives true and
     * 18:00 gives false.
     */
    private val callMeEnabled = with(rideDetailStateInteractor.ride.maxCallDriverDate) {
        after(timeZoneCalendarProvider.getCalendar(timeZone))
    }
    /**
     * This subject is fed only by onCallMeClicked and is used solely for tracking call-back taps.
     */
    private val callMeButtonClick: Subject<Unit> = PublishSubject.create()
    override val customerServiceClick: Subject<Unit> = PublishSubject.create()

    override val callMeAbility: CallMeAbility

    init {
        // firstElement takes only the first user emission, so later profile changes do not update
        // the prompt's number or iso code.
        addDisposables(
            userInteractor.observeUser()
                .firstElement()
                .subscribe { user ->
                    phonePromptInteractor.setPhoneNumber(user.phone.number)
                    phonePromptInteractor.setIsoCode(user.phone.isoCode)
                },
            callMeButtonClick.subscribe {
                lostItemTracker.tapCallBack()
            }
        )
        lostItemTracker.trackScreen(
            if (callMeEnabled) LostItemCallBack else LostItemCustomerService
        )

        // Kotlin runs initializers in declaration order, so callMeEnabled is already set here;
        // outputs, declared below, is initialized after this block.
        callMeAbility = if (callMeEnabled) CallMeAbility.Enabled else CallMeAbility.Disabled
    }

    override fun onCallMeClicked() {
        // The base behavior runs before the tap is published for tracking.
        super.onCallMeClicked()
        callMeButtonClick.onNext(Unit)
    }

    /**
     * Each click is tracked, then replaced with the latest customerServiceMail value. The ride id
     * is read when each triple is built.
     */
    override val outputs: Observable<Triple<Int, String, String>> =
        customerServiceClick.doOnNext {
            lostItemTracker.tapCustomerService()
        }.replaceWithLatestFrom(rideDetailStateInteractor.customerServiceMail).map {
            Triple(R.string.lost_item_mail_title, rideDetailStateInteractor.ride.id, it)
        }
}
