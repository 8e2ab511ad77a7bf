package torvelix.features.loyalty.onboarding.domain

/**
 * Analytics of the onboarding: each slide viewed and each way out of it.
 */
interface OnboardingLoyaltyTracker {
    fun trackFirstStepViewed()
    fun trackSecondStepViewed()
    fun trackThirdStepViewed()
    fun trackPrimaryButtonTap()
    fun trackSecondaryButtonTap()
    fun trackDismissTap()
}
