/*
 * Wires the status line together: the Module creates a presenter from a HomeLoyaltyInteractor,
 * then builds a view holder around the root view and the scheduler. The same presenter fills the
 * holder's presenter, inputs and outputs slots, so one object serves all three roles.
 */
package torvelix.features.loyalty.statusline

import android.view.ViewGroup
import io.reactivex.Scheduler
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor

interface LoyaltyStatusLineComponent {

    fun getViewHolder(): LoyaltyStatusLineViewHolder

    interface Builder {

        fun module(module: Module): Builder

        fun build(): LoyaltyStatusLineComponent

    }

    class Module(private val rootView: ViewGroup) {

        fun createPresenter(interactor: HomeLoyaltyInteractor) =
                LoyaltyStatusLinePresenter(interactor)

        fun createViewHolder(
                presenter: LoyaltyStatusLinePresenter,
                scheduler: Scheduler
        ): LoyaltyStatusLineViewHolder =
                LoyaltyStatusLineViewHolder(rootView, scheduler).also {
                    it.presenter = presenter
                    it.inputs = presenter
                    it.outputs = presenter
                }

    }
}
