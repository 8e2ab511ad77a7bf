/*
 * Provides the in-ride call screen's dependencies. One presenter instance serves as both the In
 * and the Out. The prompt interactor is built from the current ride's id and the phone call
 * interactor, and the main scheduler is handed through as given.
 */
package fr.melvania.presentation.home.call.prompt

import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractorImpl
import fr.melvania.domain.profile.interactor.PhoneCallInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Scheduler

interface InRideCallComponent {
    fun inject(activity: InRideCallActivity)

    class Module {
        // This returns the same presenter that provideOut returns, so input and output share
        // state.
        fun provideIn(presenter: InRideCallPresenter): InRideCallIn {
            return presenter
        }

        // Only the ride id is copied into PhonePromptInteractor.Ride; the rest of the Ride model
        // is not carried over.
        fun provideLostItemInteractor(ride: Ride, userInteractor: UserInteractor, phoneCallInteractor: PhoneCallInteractor): PhonePromptInteractor {
            return PhonePromptInteractorImpl(
                ride = PhonePromptInteractor.Ride(ride.id),
                phoneCallInteractor = phoneCallInteractor
            )
        }

        fun provideMainScheduler(scheduler: Scheduler): Scheduler {
            return scheduler
        }

        fun provideOut(presenter: InRideCallPresenter): InRideCallOut {
            return presenter
        }
    }
}
