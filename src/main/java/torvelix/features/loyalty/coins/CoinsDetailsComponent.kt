/*
 * Assembles the coins-details screen from one container, one Loyalty and one dismiss callback.
 * Module builds the coordinator, interactor, tracker, presenter and view holder, and Builder turns
 * a Module into a CoinsDetailsComponent. The coordinator and the view holder share the same
 * container. The interactor gets the coordinator through provideCoordinator, so its dismiss
 * requests reach the coordinator that holds the callback.
 */
package torvelix.features.loyalty.coins

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.format.NumberFormatProvider

import io.reactivex.Scheduler

import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.coins.domain.CoinsDetailsInteractor
import torvelix.features.loyalty.coins.domain.CoinsDetailsInteractorImpl
import torvelix.features.loyalty.coins.domain.CoinsDetailsTracker
import torvelix.features.loyalty.coins.domain.CoinsDetailsTrackerImpl
import torvelix.features.loyalty.coins.presentation.CoinsDetailsPresenter
import torvelix.features.loyalty.coins.presentation.CoinsDetailsViewHolder
import torvelix.features.loyalty.domain.Loyalty

interface CoinsDetailsComponent {

	fun coordinator(): CoinsDetailsCoordinatorImpl

	fun interactor(): CoinsDetailsInteractor

	fun viewHolder(): CoinsDetailsViewHolder

	class Module(private val container: ViewGroup,
				 private val loyalty: Loyalty,
				 private val dismissCallback: LoyaltyCoordinator.Dismiss) {

		/**
		 * The coordinator is given the component itself because it later reaches viewHolder() and
		 * interactor() through it, when showing and when destroyed.
		 */
		fun createCoordinator(component: CoinsDetailsComponent) = CoinsDetailsCoordinatorImpl(component,
				container,
				dismissCallback
		)

		fun provideInteractor(mainScheduler: Scheduler,
							  coordinator: CoinsDetailsCoordinator,
							  tracker: CoinsDetailsTracker): CoinsDetailsInteractor = CoinsDetailsInteractorImpl(loyalty,
				coordinator,
				tracker,
				mainScheduler
		)

		fun providePresenter(interactor: CoinsDetailsInteractor,
							 numberFormatProvider: NumberFormatProvider
		): CoinsDetailsPresenter = CoinsDetailsPresenter(interactor, numberFormatProvider)

		fun provideTracker(analytics: Analytics): CoinsDetailsTracker = CoinsDetailsTrackerImpl(analytics)

		fun provideViewHolder(presenter: CoinsDetailsPresenter,
							  interactor: CoinsDetailsInteractor,
							  mainScheduler: Scheduler
		) = CoinsDetailsViewHolder(container, mainScheduler).apply {
			this.presenter = presenter
			// The view holder is given the interactor as its inputs and the presenter as its
			// outputs, beside the presenter reference itself.
			inputs = interactor
			outputs = presenter
		}

		/**
		 * Returns the same instance under the narrower interface, so the interactor can only call
		 * dismiss on it.
		 */
		fun provideCoordinator(coordinator: CoinsDetailsCoordinatorImpl): CoinsDetailsCoordinator =
				coordinator
	}

	interface Builder {

		fun setModule(module: Module): Builder

		fun build(): CoinsDetailsComponent
	}
}
