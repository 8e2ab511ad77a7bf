/*
 * Drives navigation for the home loyalty screen by building child coordinators for perks, wheel
 * and coins details into one shared container and registering each as a child. Each child gets a
 * dismiss callback that removes its own coordinator by class. Perks and coins details slide in
 * from the end edge when attached and slide out when dismissed. Web page and order requests are
 * forwarded to the callbacks passed in. bindViewHolder puts the home view into the container, and
 * onDestroy takes it out and clears the interactor.
 */
package torvelix.features.loyalty.home

import android.view.Gravity
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.Visibility
import com.torvelix.koordinator.Coordinator
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.coins.CoinsDetailsComponent
import torvelix.features.loyalty.coins.CoinsDetailsCoordinatorImpl
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.perks.LoyaltyPerksComponent
import torvelix.features.loyalty.perks.LoyaltyPerksCoordinatorImpl
import torvelix.features.loyalty.perks.LoyaltyPerksModule
import torvelix.features.loyalty.wheel.WheelLoyaltyComponent
import torvelix.features.loyalty.wheel.WheelLoyaltyCoordinatorImpl
import torvelix.features.loyalty.wheel.WheelLoyaltyModule

class HomeLoyaltyCoordinatorImpl(
    component: HomeLoyaltyComponent,
    private val loyaltyPerksBuilder: LoyaltyPerksComponent.Builder,
    private val wheelLoyaltyBuilder: WheelLoyaltyComponent.Builder,
    private val coinsDetailsBuilder: CoinsDetailsComponent.Builder,
    private val container: ViewGroup,
    private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
    private val navigateToWebPage: LoyaltyCoordinator.NavigateToWebPage,
    private val navigateToOrder: LoyaltyCoordinator.NavigateToOrder
) : Coordinator<HomeLoyaltyComponent>(component), HomeLoyaltyCoordinator {

    /**
     * Places the home view into the same container that the child screens are later attached to.
     */
    fun bindViewHolder() {
        component.viewHolder().attachToRoot(container)
    }

    /**
     * Reverses bindViewHolder, then clears the interactor.
     */
    override fun onDestroy() {
        component.viewHolder().detachFromRoot()
        component.interactor().clear()
    }

    override fun attachLoyaltyPerks() {
        // Starts the delayed transition before the perks view is added, so that adding it is
        // animated as a slide.
        animateSlide(Visibility.MODE_IN)
        // Removes any wheel child first, so a wheel coordinator is not left under the perks
        // screen.
        navigateToWheel()
        // The dismiss callback slides the perks out and removes this child by its
        // LoyaltyPerksCoordinatorImpl class.
        val coordinator = loyaltyPerksBuilder
            .setModule(
                LoyaltyPerksModule(
                    container,
                    navigationClicked,
                    LoyaltyCoordinator.onDismiss { navigateToLoyaltyPerks() }
                )
            )
            .build()
            .getCoordinator()
        coordinator.showPerks()
        // Registering the coordinator as a child is what lets removeChild find it by class later.
        addChild(coordinator)
    }

    /**
     * Unlike perks and coins details, the wheel attaches and dismisses without a slide animation,
     * and it also receives the order navigation callback.
     */
    override fun attachWheel() {
        val coordinator = wheelLoyaltyBuilder
            .module(
                WheelLoyaltyModule(
                    container,
                    navigationClicked,
                    navigateToOrder,
                    LoyaltyCoordinator.onDismiss { navigateToWheel() }
                )
            )
            .build()
            .coordinator
        coordinator.attachView()
        addChild(coordinator)
    }

    override fun attachCoinsDetails(loyalty: Loyalty) {
        animateSlide(Visibility.MODE_IN)
        // The loyalty value goes straight into the coins details module, and the dismiss callback
        // slides the screen out and removes this child.
        val coordinator = coinsDetailsBuilder
            .setModule(
                CoinsDetailsComponent.Module(
                    container,
                    loyalty,
                    LoyaltyCoordinator.onDismiss { navigateToCoinsDetails() }
                )
            )
            .build()
            .coordinator()
        coordinator.show()
        addChild(coordinator)
    }

    override fun openWebPage(webPage: LoyaltyCoordinator.WebPage) {
        navigateToWebPage.navigate(webPage)
    }

    /**
     * Inside this method, navigateToOrder names the constructor property rather than the method,
     * so invoke calls the injected callback.
     */
    override fun navigateToOrder() {
        navigateToOrder.invoke()
    }

    // Slides the perks screen out and removes its coordinator.
    private fun navigateToLoyaltyPerks() {
        animateSlide(Visibility.MODE_OUT)
        removeChild(LoyaltyPerksCoordinatorImpl::class)
    }

    // Removes the wheel coordinator.
    private fun navigateToWheel() {
        removeChild(WheelLoyaltyCoordinatorImpl::class)
    }

    // Slides the coins details out and removes its coordinator.
    private fun navigateToCoinsDetails() {
        animateSlide(Visibility.MODE_OUT)
        removeChild(CoinsDetailsCoordinatorImpl::class)
    }

    /**
     * beginDelayedTransition animates the container's next view changes with a slide from the end
     * edge. MODE_IN animates views that appear and MODE_OUT animates views that disappear.
     */
    private fun animateSlide(mode: Int) {
        Slide(Gravity.END).apply {
            this.mode = mode
        }.also { TransitionManager.beginDelayedTransition(container, it) }
    }
}
