/*
 * Injects RideEndFragment; the nested module builds RideEndPresenter by hand. It passes four
 * injected dependencies straight through and replaces UserStateManager with its ride-recap stream,
 * converted by toV2Observable.
 */
package fr.melvania.presentation.home.ride_end

import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.order.OrderStateInteractor
import fr.melvania.domain.ride.interactor.SendReviewInteractor
import fr.melvania.presentation.home.ride_end.view.RideEndFragment
import fr.melvania.presentation.home.ride_end.view.RideEndViewState

/**
 * Dagger component for the ride end screen.
 */
interface RideEndComponent {

    fun inject(fragment: RideEndFragment)

    /**
     * Module has no instance state; its only binding lives in the companion object.
     */
    @dagger.Module
    class Module {
        // @JvmStatic puts the provider on Module as a static method, so Dagger can call it without
        // an instance of Module.
        companion object {
            /**
             * The presenter reads the ride recaps of the user state.
             */
            @JvmStatic
            @dagger.Provides
            fun provideRideEndPresenter(
                viewState: RideEndViewState,
                riderFetchedDataBus: RiderFetchedDataBus,
                sendReviewInteractor: SendReviewInteractor,
                userStateManager: UserStateManager,
                orderStateInteractor: OrderStateInteractor
            ): RideEndPresenter = RideEndPresenter(
                viewState,
                riderFetchedDataBus,
                userStateManager.observeRideRecap().toV2Observable(),
                sendReviewInteractor,
                orderStateInteractor
            )
        }
    }
}
