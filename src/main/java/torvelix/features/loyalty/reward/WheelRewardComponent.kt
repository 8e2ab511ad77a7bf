/*
 * Declares the object graph for the wheel reward screen. The Module turns its constructor
 * arguments (root view, the reward, and the order and dismiss callbacks) into the coordinator,
 * tracker, interactor, presenter and view holder. The Builder takes a Module and builds a
 * WheelRewardComponent that exposes the coordinator, view holder and interactor. The coordinator
 * receives the component itself and reaches the view holder and interactor through it. The
 * interactor sees the coordinator only through its interface.
 */
package torvelix.features.loyalty.reward

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.utils.image.ImageLoader
import io.reactivex.Scheduler
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator
import torvelix.features.loyalty.reward.domain.WheelRewardInteractor
import torvelix.features.loyalty.reward.domain.WheelRewardInteractorImpl
import torvelix.features.loyalty.reward.domain.WheelRewardTracker
import torvelix.features.loyalty.reward.domain.WheelRewardTrackerImpl

interface WheelRewardComponent {
    fun coordinator(): WheelRewardCoordinatorImpl
    fun viewHolder(): WheelRewardViewHolder
    fun interactor(): WheelRewardInteractor

    class Module(private val rootView: ViewGroup,
                 private val wheelReward: Loyalty.WheelReward,
                 private val navigateToOrder: LoyaltyCoordinator.NavigateToOrder,
                 private val dismissCallback: LoyaltyCoordinator.Dismiss) {

        /**
         * Exposes the implementation as WheelRewardCoordinator, so the interactor depends only on
         * navigateToOrder and dismiss.
         */
        fun asCoordinator(coordinator: WheelRewardCoordinatorImpl): WheelRewardCoordinator = coordinator

        fun createCoordinator(component: WheelRewardComponent,
                              homeLoyaltyCoordinator: HomeLoyaltyCoordinator) =
                WheelRewardCoordinatorImpl(component, homeLoyaltyCoordinator, navigateToOrder, dismissCallback)

        fun createViewHolder(presenter: WheelRewardPresenter,
                             interactor: WheelRewardInteractor,
                             scheduler: @JvmSuppressWildcards Scheduler,
                             imageLoader: ImageLoader): WheelRewardViewHolder =
                WheelRewardViewHolder(rootView, scheduler, imageLoader)
                        .apply {
                            // The interactor fills the inputs slot, so button clicks relayed by
                            // the view holder reach it; the presenter serves as both outputs and
                            // presenter.
                            inputs = interactor
                            outputs = presenter
                            this.presenter = presenter
                        }

        /**
         * The reward passed to the Module is the single reward this screen shows, and the
         * coordinator handles its exits.
         */
        fun createInteractor(coordinator: WheelRewardCoordinator,
                             tracker: WheelRewardTracker): WheelRewardInteractor =
                WheelRewardInteractorImpl(wheelReward, tracker, coordinator)

        fun createPresenter(interactor: WheelRewardInteractor): WheelRewardPresenter =
                WheelRewardPresenter(interactor)

        fun createTracker(analytics: Analytics): WheelRewardTracker = WheelRewardTrackerImpl(analytics)
    }

    interface Builder {
        fun module(module: Module): Builder
        fun build(): WheelRewardComponent
    }
}
