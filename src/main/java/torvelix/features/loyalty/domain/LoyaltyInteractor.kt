/*
 * Domain entry point for deciding whether loyalty onboarding is shown.
 */
package torvelix.features.loyalty.domain

import io.reactivex.Single

interface LoyaltyInteractor {

    fun isOnboardingEnabled(): Single<Boolean>

}
