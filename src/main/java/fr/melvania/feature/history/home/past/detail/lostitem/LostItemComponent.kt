/*
 * Builds the lost item subcomponent that injects LostItemActivity. Its module binds the same
 * presenter as both LostItemIn and LostItemOut, so the activity's inputs and outputs are one
 * object. It also builds a phone prompt interactor keyed by the ride id and a tracker wrapping
 * analytics. Ride is not provided in this module; RideDetailComponent.Module supplies one.
 */
package fr.melvania.feature.history.home.past.detail.lostitem

import com.torvelix.pratik.analytics.Analytics

import dagger.Provides

import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractorImpl
import fr.melvania.domain.profile.interactor.PhoneCallInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.ride.model.Ride
import fr.melvania.presentation.common.tracking.LostItemTracker
import fr.melvania.presentation.common.tracking.LostItemTrackerImpl

import io.reactivex.Scheduler

interface LostItemComponent {

    fun inject(lostItemActivity: LostItemActivity)

    class Module {

        // Only ride.id reaches the interactor, wrapped in PhonePromptInteractor.Ride.
        @Provides
        fun providePhonePromptInteractor(
            ride: Ride,
            @Suppress("UNUSED_PARAMETER") userInteractor: UserInteractor,
            phoneCallInteractor: PhoneCallInteractor
        ): PhonePromptInteractor =
            PhonePromptInteractorImpl(PhonePromptInteractor.Ride(ride.id), phoneCallInteractor)

        @Provides
        fun provideLostItemTracker(analytics: Analytics): LostItemTracker =
            LostItemTrackerImpl(analytics)

        // This provider and provideLostItemOut both return the presenter they receive.
        @Provides
        fun provideLostItemIn(lostItemPresenter: LostItemPresenter): LostItemIn =
            lostItemPresenter

        @Provides
        fun provideMainScheduler(scheduler: Scheduler): Scheduler =
            scheduler

        @Provides
        fun provideLostItemOut(lostItemPresenter: LostItemPresenter): LostItemOut =
            lostItemPresenter
    }
}
