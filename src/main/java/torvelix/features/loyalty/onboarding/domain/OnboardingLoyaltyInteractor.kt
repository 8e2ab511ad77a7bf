/*
 * Interactor that serves as the view's inputs and also exposes a stream of screen state.
 */
package torvelix.features.loyalty.onboarding.domain

import io.reactivex.Observable

import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyInputs

internal interface OnboardingLoyaltyInteractor : OnboardingLoyaltyInputs {

    val state: Observable<State>
}
