/*
 * Names the three onboarding screens, used to pick the highlighted progress indicator.
 */
package torvelix.features.loyalty.onboarding.presentation

internal enum class OnboardingDisplayedStep {
    First, Second, Third
}
