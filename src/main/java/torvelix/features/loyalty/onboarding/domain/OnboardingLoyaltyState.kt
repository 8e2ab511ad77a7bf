/*
 * Names the three onboarding slides, in the order the reducer steps through them.
 */
package torvelix.features.loyalty.onboarding.domain

sealed class OnboardingLoyaltyState {
    object NewLoyaltyProgram : OnboardingLoyaltyState()
    object HowToEarnCoin : OnboardingLoyaltyState()
    object TryLoyaltyProgram : OnboardingLoyaltyState()
}
