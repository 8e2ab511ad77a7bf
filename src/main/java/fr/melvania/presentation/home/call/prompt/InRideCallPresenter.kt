/*
 * Extends the shared phone prompt presenter for calls during a ride. Construction gives the
 * interactor the SIM's country ISO code. It also routes every call-me click through a subject to
 * the tracker, in addition to the base presenter's own click handling.
 */
package fr.melvania.presentation.home.call.prompt

import android.content.Context
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor
import fr.melvania.presentation.common.tracking.InRideCallTracker
import fr.melvania.presentation.common.utils.PhoneUtils
import fr.melvania.presentation.phonecall.PhonePromptPresenter
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

class InRideCallPresenter(phonePromptInteractor: PhonePromptInteractor, inRideCallTracker: InRideCallTracker, private val context: Context, mainScheduler: Scheduler) : PhonePromptPresenter(phonePromptInteractor, mainScheduler), InRideCallIn, InRideCallOut {
    /**
     * This emits one Unit per call-me click, and the subscription made in init forwards each one
     * to tapCallBack.
     */
    private val callMeButtonClick = PublishSubject.create<Unit>()

    init {
        val simCountryIso2 = PhoneUtils.getSimCountryIso2(context)
        phonePromptInteractor.setIsoCode(simCountryIso2)

        addDisposables(
                callMeButtonClick.subscribe {
                    inRideCallTracker.tapCallBack()
                }
        )
    }

    override fun onCallMeClicked() {
        // Base handling runs first; the click is published for tracking afterwards.
        super.onCallMeClicked()
        callMeButtonClick.onNext(Unit)
    }

}
