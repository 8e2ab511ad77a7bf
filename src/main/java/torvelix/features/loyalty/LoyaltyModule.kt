/*
 * Holds the loyalty feature's outside dependencies and turns them into its coordinator, interactor
 * and repository. createCoordinator takes the component and both child builders from the caller.
 * createInteractor needs a repository, which createRepository builds from the network connector,
 * the feature params and a preferences file.
 */
package torvelix.features.loyalty

import android.content.Context
import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.pratik.preferences.SharedPreferencesWrapperImpl
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.pratik.utils.sound.SoundManager
import io.reactivex.Scheduler
import torvelix.features.loyalty.data.LoyaltyApi
import torvelix.features.loyalty.data.LoyaltyRepositoryImpl
import torvelix.features.loyalty.domain.LoyaltyInteractor
import torvelix.features.loyalty.domain.LoyaltyInteractorImpl
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.home.HomeLoyaltyComponent
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyComponent
import torvelix.libraries.network.NetworkConnector

/**
 * The public vals (schedulers, analytics, number formatting, sound, images) can be read by other
 * code, while the private ones feed only the factories below.
 */
internal class LoyaltyModule(
    private val container: ViewGroup,
    private val params: FeatureParams,
    private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
    private val navigateToWebPage: LoyaltyCoordinator.NavigateToWebPage,
    private val navigateToOrder: LoyaltyCoordinator.NavigateToOrder,
    private val finishCallback: LoyaltyCoordinator.Finished,
    private val context: Context,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    private val networkConnector: NetworkConnector,
    val analytics: Analytics,
    val numberFormatProvider: NumberFormatProvider,
    val soundManager: SoundManager,
    val imageLoader: ImageLoader
) {
    /**
     * blogUrl goes to the coordinator, newLoyaltyOnBoardingEnabled to the interactor, and the
     * whole object to the repository.
     */
    data class FeatureParams(
        val newLoyaltyOnBoardingEnabled: Boolean,
        val location: FeatureLocation?,
        val userId: String,
        val blogUrl: String
    )

    data class FeatureLocation(val latitude: Double, val longitude: Double)

    /**
     * Passes mainScheduler, so onboarding-state changes reach the coordinator, and its child swaps
     * happen, on that scheduler.
     */
    fun createCoordinator(
        component: LoyaltyComponent,
        homeLoyaltyBuilder: HomeLoyaltyComponent.Builder,
        onboardingBuilder: OnboardingLoyaltyComponent.Builder
    ): LoyaltyCoordinatorImpl = LoyaltyCoordinatorImpl(
        component,
        container,
        params.blogUrl,
        homeLoyaltyBuilder,
        onboardingBuilder,
        mainScheduler,
        navigationClicked,
        navigateToWebPage,
        navigateToOrder,
        finishCallback
    )

    /**
     * The onboarding flag comes from params, not from the repository.
     */
    fun createInteractor(loyaltyRepository: LoyaltyRepository): LoyaltyInteractor =
        LoyaltyInteractorImpl(loyaltyRepository, params.newLoyaltyOnBoardingEnabled)

    fun createRepository(): LoyaltyRepository {
        val webService = networkConnector.createService(LoyaltyApi::class.java)
        /**
         * Network work uses ioScheduler, and onboarding state is kept in the app-private
         * "onboarding_settings" preferences file.
         */
        return LoyaltyRepositoryImpl(
            api = webService,
            params = params,
            scheduler = ioScheduler,
            sharedPreferencesWrapper = SharedPreferencesWrapperImpl(
                context.getSharedPreferences("onboarding_settings", Context.MODE_PRIVATE)
            )
        )
    }
}
