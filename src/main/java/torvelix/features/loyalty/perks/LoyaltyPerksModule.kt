/*
 * Builds and wires the perks feature from a container and two parent callbacks. The coordinator
 * keeps the container and the dismiss callback. The interactor sees the coordinator only through
 * its LoyaltyPerksCoordinator interface. The view holder gets the interactor as inputs and the
 * presenter as outputs. Each factory method builds a new instance on every call.
 */
package torvelix.features.loyalty.perks

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import io.reactivex.Scheduler

import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor
import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractor
import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractorImpl
import torvelix.features.loyalty.perks.domain.LoyaltyPerksTracker
import torvelix.features.loyalty.perks.domain.LoyaltyPerksTrackerImpl
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksPresenter
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksViewHolder

data class LoyaltyPerksModule(
    private val container: ViewGroup,
    private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
    private val dismissCallback: LoyaltyCoordinator.Dismiss
) {

    fun createCoordinator(component: LoyaltyPerksComponent): LoyaltyPerksCoordinatorImpl {
        return LoyaltyPerksCoordinatorImpl(component, container, dismissCallback)
    }

    /**
     * Returns the same object typed as the interface, so the interactor can only call dismiss on
     * it.
     */
    fun bindCoordinator(coordinator: LoyaltyPerksCoordinatorImpl): LoyaltyPerksCoordinator {
        return coordinator
    }

    fun createInteractor(
        homeInteractor: HomeLoyaltyInteractor,
        loyaltyPerksCoordinator: LoyaltyPerksCoordinator,
        tracker: LoyaltyPerksTracker
    ): LoyaltyPerksInteractor {
        // The constructor takes its arguments in a different order from this method: tracker comes
        // before the coordinator.
        return LoyaltyPerksInteractorImpl(homeInteractor, tracker, loyaltyPerksCoordinator)
    }

    fun createTracker(analytics: Analytics): LoyaltyPerksTracker {
        return LoyaltyPerksTrackerImpl(analytics)
    }

    fun createPresenter(interactor: LoyaltyPerksInteractor): LoyaltyPerksPresenter {
        return LoyaltyPerksPresenter(interactor)
    }

    fun createViewHolder(
        presenter : LoyaltyPerksPresenter,
        interactor : LoyaltyPerksInteractor,
        scheduler: Scheduler
    ): LoyaltyPerksViewHolder {
        // The presenter is assigned both as outputs and as the presenter property, while the
        // container and navigation callback go to the constructor.
        return LoyaltyPerksViewHolder(container, navigationClicked, scheduler).apply {
            inputs = interactor
            outputs = presenter
            this.presenter = presenter
        }
    }
}
