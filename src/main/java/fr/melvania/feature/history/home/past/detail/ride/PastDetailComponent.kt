/*
 * Dagger wiring for the past-ride detail screen. One presenter instance is exposed as both In and
 * Out, so the activity pushes events and reads results through the same object. The module also
 * builds the analytics tracker and the receipt interactor. The interactor gets the rider from the
 * data bus and the ride from the graph, plus the two named schedulers for work and result
 * delivery.
 */
package fr.melvania.feature.history.home.past.detail.ride

import com.torvelix.pratik.analytics.Analytics

import dagger.Provides

import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.ride.model.Ride
import fr.melvania.feature.history.home.common.domain.GatherRideReceiptInteractor
import fr.melvania.feature.history.home.common.domain.GatherRideReceiptInteractorImpl
import fr.melvania.feature.history.home.common.domain.RideHistoryRepository
import fr.melvania.presentation.common.tracking.PastRideDetailTracker
import fr.melvania.presentation.common.tracking.PastRideDetailTrackerImpl

import io.reactivex.Scheduler

import javax.inject.Named

interface PastDetailComponent {

    fun inject(activity: PastDetailActivity)

    @dagger.Module
    class Module {

        // Both In and Out resolve to the PastDetailPresenter that Dagger supplies, so the view's
        // inputs and outputs meet in one object.
        @Provides
        internal fun provideIn(presenter: PastDetailPresenter): In = presenter

        @Provides
        internal fun provideOut(presenter: PastDetailPresenter): Out = presenter

        @Provides
        internal fun providePastDetailTracker(analytics: Analytics): PastRideDetailTracker {
            return PastRideDetailTrackerImpl(analytics)
        }

        @Provides
        internal fun provideGatherRideReceiptInteractor(
                repository: RideHistoryRepository,
                riderFetchedDataBus: RiderFetchedDataBus,
                ride: Ride,
                @Named("executionScheduler") executionScheduler: Scheduler,
                @Named("postExecutionScheduler") postExecutionScheduler: Scheduler
        ): GatherRideReceiptInteractor {
            // The bus value is read only when this provider runs, so the interactor keeps that
            // rider and does not see later updates pushed to the bus.
            val rider: Rider = riderFetchedDataBus.value
            return GatherRideReceiptInteractorImpl(repository, rider, ride, executionScheduler, postExecutionScheduler)
        }

    }
}
