/*
 * Combines a fixed constructor flag with the repository's onboarding status.
 */
package torvelix.features.loyalty.domain

import io.reactivex.Single

class LoyaltyInteractorImpl(private val loyaltyRepository: LoyaltyRepository, private val enabled: Boolean) : LoyaltyInteractor {

    /**
     * Emits false if either is false, but the fetch still runs.
     */
    override fun isOnboardingEnabled(): Single<Boolean> =
        loyaltyRepository.fetchOnboardingStatus().map { enabled && it }

}
