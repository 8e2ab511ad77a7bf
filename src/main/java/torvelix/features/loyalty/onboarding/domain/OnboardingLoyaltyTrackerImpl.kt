/*
 * Reports loyalty onboarding analytics: one screen view per slide, each tied to its own
 * Analytics.Screen object, plus three button-tap events sent under fixed names. Every method
 * forwards a single call to the injected Analytics and keeps no state, so the caller decides when
 * each view or tap is recorded.
 */
package torvelix.features.loyalty.onboarding.domain

import com.torvelix.pratik.analytics.Analytics

class OnboardingLoyaltyTrackerImpl(
        private val analytics: Analytics
) : OnboardingLoyaltyTracker {

    /**
     * Screen names count slides from 1, matching the three values of OnboardingLoyaltyState.
     */
    object LoyaltyOnboardingFirstStep : Analytics.Screen("Loyalty Onboarding Slide 1")

    object LoyaltyOnboardingSecondStep : Analytics.Screen("Loyalty Onboarding Slide 2")

    object LoyaltyOnboardingThirdStep : Analytics.Screen("Loyalty Onboarding Slide 3")

    override fun trackFirstStepViewed() {
        analytics.trackScreen(
                screen = LoyaltyOnboardingFirstStep
        )
    }

    override fun trackSecondStepViewed() {
        analytics.trackScreen(
                screen = LoyaltyOnboardingSecondStep
        )
    }

    override fun trackThirdStepViewed() {
        analytics.trackScreen(
                screen = LoyaltyOnboardingThirdStep
        )
    }


    /**
     * Tap events carry only a name, with no extra properties.
     */
    override fun trackPrimaryButtonTap() {
        analytics.track(event = "loyalty_onboarding_primary_button_tap")
    }

    override fun trackSecondaryButtonTap() {
        analytics.track(event = "loyalty_onboarding_secondary_button_tap")
    }

    override fun trackDismissTap() {

        analytics.track(event = "loyalty_onboarding_dismiss_tap")
    }
}
