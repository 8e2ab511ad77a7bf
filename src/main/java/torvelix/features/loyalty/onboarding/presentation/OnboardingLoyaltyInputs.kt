/*
 * Declares the Rx observers through which the onboarding view reports button clicks and
 * swipe-driven step navigation.
 */
package torvelix.features.loyalty.onboarding.presentation

import io.reactivex.Observer

import kotlin.Unit

interface OnboardingLoyaltyInputs {

    fun closeClicks(): Observer<Unit>

    fun goToLoyaltyClicks(): Observer<Unit>

    fun previousStepClicks(): Observer<Unit>

    fun nextStepClicks(): Observer<Unit>

    fun leaveLoyaltyClicks(): Observer<Unit>
}
