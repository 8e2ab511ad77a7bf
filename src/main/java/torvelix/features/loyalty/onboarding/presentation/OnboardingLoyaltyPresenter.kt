/*
 * Turns each state emitted by the interactor into the screen content the view renders, and records
 * a tracker event for the step being shown. The three states map to consecutive animation
 * segments: 0 to 0.23, 0.23 to 0.49 and 0.49 to 0.86. Each step therefore continues where the
 * previous one ends. Only the last step shows the call-to-action buttons.
 */
package torvelix.features.loyalty.onboarding.presentation

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized

import io.reactivex.Observable

import torvelix.features.loyalty.R
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyInteractor
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyState
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTracker

internal class OnboardingLoyaltyPresenter(
    interactor: OnboardingLoyaltyInteractor,
    tracker: OnboardingLoyaltyTracker
) : SwiprPresenter(), OnboardingLoyaltyOutputs {

    /**
     * The mapping holds no state of its own, and each subscriber runs its own pass through map, so
     * the tracker calls repeat per subscription.
     */
    private val onboardingContent: Observable<OnboardingContentInformations> =
        interactor.state
            .map {
                when (it.state) {
                    is OnboardingLoyaltyState.NewLoyaltyProgram -> {
                        // Tracking is a side effect of mapping, so it fires each time the
                        // interactor emits this state.
                        tracker.trackFirstStepViewed()
                        OnboardingContentInformations(
                            OnboardingDisplayedStep.First,
                            Localized.String(R.string.new_loyalty_program_onboarding_first_screen_title),
                            Localized.String(R.string.new_loyalty_program_onboarding_first_screen_description),
                            false,
                            0.0f,
                            0.23f,
                            2000
                        )
                    }
                    OnboardingLoyaltyState.HowToEarnCoin -> {
                        tracker.trackSecondStepViewed()
                        OnboardingContentInformations(
                            OnboardingDisplayedStep.Second,
                            Localized.String(R.string.new_loyalty_program_onboarding_second_screen_title),
                            Localized.String(R.string.new_loyalty_program_onboarding_second_screen_description),
                            false,
                            0.23f,
                            0.49f,
                            2000
                        )
                    }
                    OnboardingLoyaltyState.TryLoyaltyProgram -> {
                        tracker.trackThirdStepViewed()
                        // The third step turns on the CTA and runs longer, 3000 ms against 2000
                        // ms, over the widest segment, 0.49 to 0.86.
                        OnboardingContentInformations(
                            OnboardingDisplayedStep.Third,
                            Localized.String(R.string.new_loyalty_program_onboarding_third_screen_title),
                            Localized.String(R.string.new_loyalty_program_onboarding_third_screen_description),
                            true,
                            0.49f,
                            0.86f,
                            3000
                        )
                    }
                }
            }

    override fun onboardingContent(): Observable<OnboardingContentInformations> = onboardingContent
}
