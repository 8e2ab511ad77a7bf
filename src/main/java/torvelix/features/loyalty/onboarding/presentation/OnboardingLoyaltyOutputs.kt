/*
 * Exposes the stream of onboarding screen content for the view to render.
 */
package torvelix.features.loyalty.onboarding.presentation

import io.reactivex.Observable

internal interface OnboardingLoyaltyOutputs {

    fun onboardingContent(): Observable<OnboardingContentInformations>
}
