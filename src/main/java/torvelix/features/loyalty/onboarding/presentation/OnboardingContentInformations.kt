/*
 * Carries one onboarding screen: its title and description, whether the call-to-action buttons
 * show, and its animation segment and duration.
 */
package torvelix.features.loyalty.onboarding.presentation

import com.torvelix.translations.Localized

internal data class OnboardingContentInformations(
    val step: OnboardingDisplayedStep,
    val title: Localized,
    val description: Localized,
    val displayCTA: Boolean,
    val startProgress: Float,
    val endProgress: Float,
    val duration: Long
)
