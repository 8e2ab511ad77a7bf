/*
 * Factory methods that wire the home loyalty screen. The coordinator, presenter, interactor,
 * tracker and view holder are each built from the container and navigation callbacks held here,
 * plus dependencies passed in. The interactor reaches the coordinator only through the
 * HomeLoyaltyCoordinator interface. The view holder receives the interactor as its inputs and the
 * presenter as both its outputs and its presenter. Both createPresenter and createViewHolder take
 * the interactor, so it has to be created before them.
 */
package torvelix.features.loyalty.home

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.pratik.utils.image.ImageLoader
import io.reactivex.Scheduler
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.coins.CoinsDetailsComponent
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractorImpl
import torvelix.features.loyalty.home.domain.HomeLoyaltyTracker
import torvelix.features.loyalty.home.domain.HomeLoyaltyTrackerImpl
import torvelix.features.loyalty.home.presentation.HomeLoyaltyPresenter
import torvelix.features.loyalty.home.presentation.HomeLoyaltyViewHolder
import torvelix.features.loyalty.perks.LoyaltyPerksComponent
import torvelix.features.loyalty.statusline.LoyaltyStatusLineComponent
import torvelix.features.loyalty.wheel.WheelLoyaltyComponent

/**
 * Holds the screen container and the three navigation callbacks that the coordinator and view
 * holder share.
 */
class HomeLoyaltyModule(
    private val container: ViewGroup,
    private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
    private val navigateToWebPage: LoyaltyCoordinator.NavigateToWebPage,
    private val navigateToOrder: LoyaltyCoordinator.NavigateToOrder
) {

    /**
     * The coordinator gets the component itself and reads the view holder and interactor from it
     * only when its methods run.
     */
    fun createCoordinator(
        component: HomeLoyaltyComponent,
        loyaltyPerksBuilder: LoyaltyPerksComponent.Builder,
        wheelLoyaltyBuilder: WheelLoyaltyComponent.Builder,
        coinsDetailsBuilder: CoinsDetailsComponent.Builder
    ): HomeLoyaltyCoordinatorImpl {
        return HomeLoyaltyCoordinatorImpl(
            component,
            loyaltyPerksBuilder,
            wheelLoyaltyBuilder,
            coinsDetailsBuilder,
            container,
            navigationClicked,
            navigateToWebPage,
            navigateToOrder
        )
    }

    /**
     * Exposes the concrete coordinator as its interface, so that the interactor depends only on
     * HomeLoyaltyCoordinator.
     */
    fun provideCoordinator(
        coordinator: HomeLoyaltyCoordinatorImpl
    ): HomeLoyaltyCoordinator {
        return coordinator
    }

    fun createViewHolder(
        presenter: HomeLoyaltyPresenter,
        interactor: HomeLoyaltyInteractor,
        statusLineBuilder: LoyaltyStatusLineComponent.Builder,
        scheduler: Scheduler
    ): HomeLoyaltyViewHolder {
        return HomeLoyaltyViewHolder(
            container, statusLineBuilder, navigationClicked, scheduler
        ).apply {
            inputs = interactor
            outputs = presenter
            this.presenter = presenter
        }
    }

    fun createInteractor(
        repository: LoyaltyRepository,
        coordinator: HomeLoyaltyCoordinator,
        tracker: HomeLoyaltyTracker,
        imageLoader: ImageLoader
    ): HomeLoyaltyInteractor {
        // The interactor takes the coordinator, so the coordinator has to be built before the
        // interactor.
        return HomeLoyaltyInteractorImpl(
            repository,
            coordinator,
            tracker,
            imageLoader
        )
    }

    fun createPresenter(
        interactor: HomeLoyaltyInteractor,
        numberFormatProvider: NumberFormatProvider
    ): HomeLoyaltyPresenter {
        return HomeLoyaltyPresenter(interactor, numberFormatProvider)
    }

    fun createTracker(analytics: Analytics): HomeLoyaltyTracker {
        return HomeLoyaltyTrackerImpl(analytics)
    }
}
