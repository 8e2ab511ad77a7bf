/*
 * Factory methods that build the wheel feature's parts from the container and the three callbacks
 * given at construction, with the other dependencies passed in per call. The tracker and
 * coordinator feed the interactor, and the interactor feeds the presenter. The view holder sends
 * its events to the interactor and renders the presenter's streams. The coordinator takes the
 * component itself, so it can reach the view holder and interactor through it.
 */
package torvelix.features.loyalty.wheel

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.pratik.utils.sound.SoundManager
import io.reactivex.Scheduler
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor
import torvelix.features.loyalty.reward.WheelRewardComponent
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractor
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractorImpl
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyTracker
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyTrackerImpl
import torvelix.features.loyalty.wheel.presentation.WheelLoyaltyPresenter
import torvelix.features.loyalty.wheel.presentation.WheelLoyaltyViewHolder

class WheelLoyaltyModule(
    private val container: ViewGroup,
    private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
    private val navigateToOrder: LoyaltyCoordinator.NavigateToOrder,
    private val dismissCallback: LoyaltyCoordinator.Dismiss
) {

    /**
     * The interactor gets the coordinator only through its narrow interface, so it can ask for a
     * reward screen or dismissal and nothing else.
     */
    fun createInteractor(
        homeInteractor: HomeLoyaltyInteractor,
        loyaltyRepository: LoyaltyRepository,
        wheelLoyaltyCoordinator: WheelLoyaltyCoordinator,
        tracker: WheelLoyaltyTracker,
    ): WheelLoyaltyInteractor {
        return WheelLoyaltyInteractorImpl(
            homeInteractor,
            loyaltyRepository,
            wheelLoyaltyCoordinator,
            tracker
        )
    }

    fun createPresenter(
        interactor: WheelLoyaltyInteractor,
        numberFormatProvider: NumberFormatProvider
    ): WheelLoyaltyPresenter {
        return WheelLoyaltyPresenter(interactor, numberFormatProvider)
    }

    /**
     * The interactor is not a constructor argument; it is wired in below as the view's inputs.
     */
    fun createViewHolder(
        presenter: WheelLoyaltyPresenter,
        interactor: WheelLoyaltyInteractor,
        scheduler: Scheduler,
        soundManager: SoundManager,
        imageLoader: ImageLoader
    ): WheelLoyaltyViewHolder {
        return WheelLoyaltyViewHolder(
            container,
            navigationClicked,
            scheduler,
            soundManager,
            imageLoader
        ).apply {
            // These are set after construction, so the holder has its inputs, outputs and
            // presenter before anything is bound; the presenter fills two of the three.
            inputs = interactor
            outputs = presenter
            this.presenter = presenter
        }
    }

    /**
     * navigationClicked is left out here; only the view holder receives it.
     */
    fun createCoordinator(
        component: WheelLoyaltyComponent,
        wheelRewardBuilder: WheelRewardComponent.Builder
    ): WheelLoyaltyCoordinatorImpl =
        WheelLoyaltyCoordinatorImpl(
            component,
            container,
            wheelRewardBuilder,
            navigateToOrder,
            dismissCallback
        )

    /**
     * Returns the same instance under the narrower interface that createInteractor asks for.
     */
    fun provideCoordinator(coordinator: WheelLoyaltyCoordinatorImpl): WheelLoyaltyCoordinator {
        return coordinator
    }

    fun createTracker(analytics: Analytics): WheelLoyaltyTracker = WheelLoyaltyTrackerImpl(analytics)
}
