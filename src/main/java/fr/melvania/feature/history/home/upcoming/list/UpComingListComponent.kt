/*
 * Wires up the upcoming-rides list: a Builder takes a Module built from the root view and builds a
 * component that hands out the list's view holder. The Module provides the root view, serves one
 * presenter as both the In and Out interfaces, and exposes the upcoming-rides interactor as a
 * paginated source of bookings.
 */
package fr.melvania.feature.history.home.upcoming.list

import android.view.ViewGroup

import fr.melvania.domain.common.interactor.PaginatedInteractor
import fr.melvania.domain.ride.interactor.GetUpComingRidesInteractor
import fr.melvania.domain.ride.model.Booking

interface UpComingListComponent {

    /* ***********************************************************************************************
     *
     * View holder
     *
     */
    fun viewHolder(): UpComingListViewHolder

    /* ***********************************************************************************************
     *
     * Builder
     *
     */
    interface Builder {
        fun module(module: Module): Builder
        fun build(): UpComingListComponent
    }

    /* ***********************************************************************************************
     *
     * Module
     *
     */
    class Module(private val rootView: ViewGroup) {

        fun getRootView() = rootView

        /**
         * In and Out are both served by the presenter passed here, so view calls and output
         * streams go through that one object.
         */
        fun provideView(presenter: UpComingListPresenter): In = presenter

        fun provideOutput(presenter: UpComingListPresenter): Out = presenter

        /**
         * Passed on as PaginatedInteractor so users of it only see the paginated contract for
         * bookings.
         */
        fun provideInteractor(interactor: GetUpComingRidesInteractor): PaginatedInteractor<Booking> = interactor
    }

}
