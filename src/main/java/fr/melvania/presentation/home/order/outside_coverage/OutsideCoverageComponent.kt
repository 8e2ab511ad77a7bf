/*
 * Dagger subcomponent that wires the outside coverage bottom sheet. Its module is built by hand
 * with the root view and a height subject. It provides the tracker to the presenter, and the
 * presenter to the view holder. The view holder receives the presenter in three roles at once: as
 * presenter, inputs and outputs.
 */
package fr.melvania.presentation.home.order.outside_coverage

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import dagger.Provides
import dagger.Subcomponent

import fr.melvania.domain.home.OrderInteractor

import io.reactivex.subjects.Subject

@Subcomponent(modules = [(OutsideCoverageComponent.Module::class)])
interface OutsideCoverageComponent {

    fun viewHolder(): OutsideCoverageViewHolder

    @Subcomponent.Builder
    interface Builder {
        fun module(module: Module): Builder
        fun build(): OutsideCoverageComponent
    }

    @dagger.Module
    class Module(
        private val rootView: ViewGroup,
        private val height: Subject<Int>
    ) {
        @Provides
        fun createPresenter(
            orderInteractor: OrderInteractor,
            outsideCoverageTracker: OutsideCoverageTracker
        ): OutsideCoveragePresenter {
            return OutsideCoveragePresenter(orderInteractor, outsideCoverageTracker)
        }

        @Provides
        fun createViewHolder(presenter: OutsideCoveragePresenter): OutsideCoverageViewHolder {
            // The height subject is shared with whoever built the module, so that side receives
            // the sheet height changes the view holder relays into it.
            return OutsideCoverageViewHolder(rootView, height).apply {
                this.presenter = presenter
                this.inputs = presenter
                this.outputs = presenter
            }
        }

        @Provides
        fun createTracker(analytics: Analytics): OutsideCoverageTracker {
            return OutsideCoverageTrackerImpl(analytics)
        }
    }
}
