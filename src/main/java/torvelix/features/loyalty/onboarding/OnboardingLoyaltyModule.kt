/*
 * Dagger module that wires the onboarding screen from values fixed at construction: the container
 * view, the blog URL and the two outward callbacks. The interactor receives the coordinator
 * through its interface, the repository, a scheduler, the URL and the tracker. The presenter wraps
 * the interactor and tracker, and the view holder is then joined to both. The coordinator is built
 * with the component itself, which Dagger can supply to its own subcomponent.
 */
package torvelix.features.loyalty.onboarding

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyInteractor
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyInteractorImpl
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTracker
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTrackerImpl
import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyPresenter
import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyViewHolder

@Module
internal class OnboardingLoyaltyModule(
    private val container: ViewGroup,
    private val blogUrl: String,
    private val navigateToWebPage: LoyaltyCoordinator.NavigateToWebPage,
    private val dismissCallback: OnboardingLoyaltyCoordinator.DismissOnBoarding
) {

    @Provides
    fun createCoordinator(
        component: OnboardingLoyaltyComponent,
        tracker: OnboardingLoyaltyTracker
    ) = OnboardingLoyaltyCoordinatorImpl(
        component = component,
        container = container,
        navigateToWebPage = navigateToWebPage,
        dismissCallBack = dismissCallback,
        tracker = tracker,
    )

    @Provides
    fun createInteractor(
        loyaltyRepository: LoyaltyRepository,
        scheduler: Scheduler,
        tracker: OnboardingLoyaltyTracker,
        coordinator: OnboardingLoyaltyCoordinator
    ): OnboardingLoyaltyInteractor =
        OnboardingLoyaltyInteractorImpl(
            coordinator = coordinator,
            loyaltyRepository = loyaltyRepository,
            scheduler = scheduler,
            blogUrl = blogUrl,
            tracker = tracker,
        )

    @Provides
    fun createTracker(analytics: Analytics): OnboardingLoyaltyTracker =
        OnboardingLoyaltyTrackerImpl(analytics)

    @Provides
    fun createPresenter(
        interactor: OnboardingLoyaltyInteractor,
        tracker: OnboardingLoyaltyTracker
    ): OnboardingLoyaltyPresenter = OnboardingLoyaltyPresenter(interactor = interactor, tracker = tracker)

    /**
     * Both the presenter and the interactor are set on the view holder. The interactor serves as
     * its inputs. The presenter serves as its outputs and is also stored as its presenter.
     */
    @Provides
    fun createViewHolder(
        presenter: OnboardingLoyaltyPresenter,
        interactor: OnboardingLoyaltyInteractor,
        scheduler: Scheduler
    ): OnboardingLoyaltyViewHolder =
        OnboardingLoyaltyViewHolder(container, scheduler).apply {
            inputs = interactor
            outputs = presenter
            this.presenter = presenter
        }

    /**
     * Binds the interface to the implementation so that requests for OnboardingLoyaltyCoordinator,
     * such as the interactor's, resolve through createCoordinator.
     */
    @Provides
    fun provideCoordinator(coordinator: OnboardingLoyaltyCoordinatorImpl) =
        coordinator as OnboardingLoyaltyCoordinator

}
