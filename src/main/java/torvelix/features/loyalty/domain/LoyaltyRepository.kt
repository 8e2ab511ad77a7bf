/*
 * Reactive loyalty data access: loading the program, buying shop items or wheel spins, and reading
 * or updating onboarding state.
 */
package torvelix.features.loyalty.domain

import io.reactivex.Single

interface LoyaltyRepository {

    val loyalty: Single<Loyalty>

    fun purchaseShop(shopId: String): Single<PurchaseShopResponse>

    fun purchaseWheel(): Single<PurchaseWheelResponse>

    fun fetchOnboardingStatus(): Single<Boolean>

    fun updateOnboardingEnabled(enabled: Boolean): Single<Boolean>

}
