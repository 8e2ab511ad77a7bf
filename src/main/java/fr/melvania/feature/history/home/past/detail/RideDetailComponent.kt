/*
 * Declares a ride-scoped component whose factory methods create the price detail, lost item and
 * past detail subcomponents, each from its own Module instance. Its Module keeps the Ride given at
 * construction and supplies it along with objects built around it. These are an optional price
 * detail interactor gated by a config flag, a ride detail state interactor that receives that
 * optional interactor, and a ride history repository backed by a network service. Every provider
 * here that needs the ride ends up with that same captured instance.
 */
package fr.melvania.feature.history.home.past.detail

import dagger.Provides

import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.ride.RideDetailStateInteractor
import fr.melvania.domain.ride.RideDetailStateInteractorImpl
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.interactor.GetRidePriceDetailInteractor
import fr.melvania.domain.ride.interactor.GetRidePriceDetailInteractorImpl
import fr.melvania.domain.ride.model.Ride
import fr.melvania.feature.history.home.common.data.RideHistoryApi
import fr.melvania.feature.history.home.common.data.RideHistoryRepositoryImpl
import fr.melvania.feature.history.home.common.domain.RideHistoryRepository
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent

import io.reactivex.Scheduler

import torvelix.libraries.network.NetworkConnector

interface RideDetailComponent {

    fun createPriceDetailComponent(priceDetailComponentModule: PriceDetailComponent.Module): PriceDetailComponent
    fun createLostItemComponent(lostItemComponentModule: LostItemComponent.Module): LostItemComponent
    fun createPastDetailComponent(pastDetailComponentModule: PastDetailComponent.Module): PastDetailComponent

    /**
     * The ride passed in is the only Ride this module knows; provideRide hands it out and the
     * state interactor provider reads the field directly.
     */
    class Module(private val ride: Ride) {

        // The price detail is only available when the remote config enables it
        @Provides
        fun providePriceDetailInteractor(
            configManager: ConfigManager,
            rideRepository: RideRepository,
            ride: Ride,
            executionScheduler: Scheduler,
            postExecutionScheduler: Scheduler
        ): GetRidePriceDetailInteractor? =
            if (configManager.getBoolean("ENABLE_PRICE_DETAIL"))
                /**
                 * When the flag is false the provider returns null, so every consumer of
                 * GetRidePriceDetailInteractor must accept a nullable value.
                 */
                GetRidePriceDetailInteractorImpl(
                    rideRepository, ride, executionScheduler, postExecutionScheduler
                )
            else null

        @Provides
        fun provideRide(): Ride = ride

        /**
         * The nullable price interactor is passed through unchanged, so with the flag off the
         * state interactor is built with null.
         */
        @Provides
        fun provideRideDetailStateInteractor(
            priceDetailInteractor: GetRidePriceDetailInteractor?,
            userInteractor: UserInteractor
        ): RideDetailStateInteractor =
            RideDetailStateInteractorImpl(userInteractor, ride, priceDetailInteractor)

        /**
         * The connector turns the RideHistoryApi interface into a service instance, which the
         * repository implementation wraps.
         */
        @Provides
        fun provideRideHistoryRepository(connector: NetworkConnector): RideHistoryRepository =
            RideHistoryRepositoryImpl(connector.createService(RideHistoryApi::class.java))
    }
}
