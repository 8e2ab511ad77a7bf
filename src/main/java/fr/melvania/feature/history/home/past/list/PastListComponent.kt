/*
 * Dagger subcomponent that assembles the past-rides list screen around a root view. The caller
 * passes the root view in through Module, and viewHolder() builds the PastListViewHolder graph.
 * PastListPresenter is exposed both as the In and the Out contract. GetPastRidesInteractor is
 * supplied wherever a PaginatedInteractor<Ride> is requested, so the shared item presenter pages
 * through past rides.
 */
package fr.melvania.feature.history.home.past.list

import android.view.ViewGroup

import fr.melvania.domain.common.interactor.PaginatedInteractor
import fr.melvania.domain.ride.interactor.GetPastRidesInteractor
import fr.melvania.domain.ride.model.Ride

@dagger.Subcomponent(modules = arrayOf(PastListComponent.Module::class))
interface PastListComponent {

    fun viewHolder(): PastListViewHolder

    @dagger.Subcomponent.Builder
    interface Builder {

        fun build(): PastListComponent

        /**
         * A Module must be given before build(), because the root view only comes from it.
         */
        fun module(module: Module): Builder
    }

    @dagger.Module
    class Module(
            private val rootView: ViewGroup) {

        @dagger.Provides
        fun provideRootView(): ViewGroup {
            return rootView
        }

        /**
         * In and Out are provided from the same PastListPresenter type. Inputs and outputs then go
         * through one presenter class.
         */
        @dagger.Provides
        fun provideInput(
                presenter: PastListPresenter): In {
            return presenter
        }

        @dagger.Provides
        fun provideOutput(
                presenter: PastListPresenter): Out {
            return presenter
        }

        @dagger.Provides
        fun provideInteractor(
                interactor: GetPastRidesInteractor): PaginatedInteractor<Ride> {
            return interactor
        }
    }
}
