/*
 * Dagger subcomponent for the loyalty onboarding screen: built from an OnboardingLoyaltyModule
 * passed to the builder, it hands out the screen's view holder and coordinator.
 */
package torvelix.features.loyalty.onboarding

import dagger.Subcomponent

import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyViewHolder

@Subcomponent(modules = [OnboardingLoyaltyModule::class])
internal interface OnboardingLoyaltyComponent {

    fun getViewHolder(): OnboardingLoyaltyViewHolder

    fun getCoordinator(): OnboardingLoyaltyCoordinatorImpl

    @Subcomponent.Builder
    interface Builder {

        fun module(module: OnboardingLoyaltyModule): Builder

        fun build(): OnboardingLoyaltyComponent
    }
}
