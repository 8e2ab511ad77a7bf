/*
 * Builds the cancel-offer panel: the Builder takes a Module and yields the view holder. The Module
 * carries the root and background views plus the offer and ride. It also creates the presenter's
 * Input and Output and an interactor for that ride and offer.
 */
package fr.melvania.presentation.home.canceloffer

import android.view.View
import android.view.ViewGroup
import fr.melvania.domain.core.userstate.interactor.CancelOfferInteractor
import fr.melvania.domain.core.userstate.interactor.CancelOfferInteractorImpl
import fr.melvania.domain.core.userstate.model.CancelOffer
import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.ride.RideRepository
import io.reactivex.Scheduler

interface CancelOfferComponent {

    interface Builder {
        fun module(module: Module): Builder
        fun build(): CancelOfferComponent
    }

    fun getViewHolder(): CancelOfferViewHolder

    class Module(
        private val rootView: ViewGroup,
        private val backgroundView: View,
        private val cancelOffer: CancelOffer,
        private val ride: Ride
    ) {
        fun getRootView(): ViewGroup = rootView

        fun getBackgroundView(): View = backgroundView

        fun createOutput(presenter: CancelOfferPresenter): Out = presenter.Output()

        fun createInput(presenter: CancelOfferPresenter): In = presenter.Input()

        /**
         * Only the repository and scheduler come from the caller; the ride and offer are the ones
         * this Module was built with, so each Module yields interactors for one offer.
         */
        fun createInteractor(
            rideRepository: RideRepository,
            scheduler: Scheduler
        ): CancelOfferInteractor =
            CancelOfferInteractorImpl(
                ride,
                cancelOffer,
                rideRepository,
                scheduler
            )
    }
}
