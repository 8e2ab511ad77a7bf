/*
 * Wraps the current onboarding slide as the interactor's observable state.
 */
package torvelix.features.loyalty.onboarding.domain

data class State(val state: OnboardingLoyaltyState)
