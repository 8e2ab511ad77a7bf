/*
 * Wiring for one onboarding page. The Module holds the parent view, the page data and the info
 * callback, and it creates the presenter first and then the view holder. The view holder receives
 * the same presenter as its presenter, its inputs and its outputs. This lets view clicks reach the
 * presenter and the presenter's streams feed the view.
 */
package fr.melvania.feature.migration_freenow.pager

import android.content.Context
import android.view.ViewGroup
import fr.melvania.domain.identity.model.Migration
import io.reactivex.Scheduler

interface OnBoardingFreeNowComponent {

    fun createViewHolder(): OnBoardingFreeNowViewHolder

    class Module(
        private val rootView: ViewGroup,
        private val incentivePage: Migration.Incentive.IncentivePage,
        private val onInfoClicked: () -> Unit
    ) {

        fun createPresenter(context: Context): OnBoardingFreeNowPresenter {
            return OnBoardingFreeNowPresenter(incentivePage, onInfoClicked, context)
        }

        fun createViewHolder(
            presenter: OnBoardingFreeNowPresenter,
            mainScheduler: Scheduler
        ): OnBoardingFreeNowViewHolder {
            return OnBoardingFreeNowViewHolder(rootView, mainScheduler)
                .apply {
                    this.presenter = presenter
                    inputs = presenter
                    outputs = presenter
                }
        }
    }

    interface Builder {
        fun module(module: Module): Builder

        fun build(): OnBoardingFreeNowComponent
    }
}
