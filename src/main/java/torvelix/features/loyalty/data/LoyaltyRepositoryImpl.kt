/*
 * Implements LoyaltyRepository by calling LoyaltyApi for the current rider and mapping each
 * response to domain types. It also keeps an onboarding flag in shared preferences. The network
 * calls subscribe on the injected scheduler, but the preference calls do not. The rider id and
 * location are read from the feature params each time a Single is built.
 */
package torvelix.features.loyalty.data

import com.torvelix.pratik.preferences.SharedPreferencesWrapper

import io.reactivex.Scheduler
import io.reactivex.Single

import torvelix.features.loyalty.LoyaltyModule
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.domain.PurchaseShopResponse
import torvelix.features.loyalty.domain.PurchaseWheelResponse

internal class LoyaltyRepositoryImpl(private val api: LoyaltyApi,
                                     private val params: LoyaltyModule.FeatureParams,
                                     private val scheduler: Scheduler,
                                     private val sharedPreferencesWrapper: SharedPreferencesWrapper) : LoyaltyRepository {

    /**
     * This is a getter, so each access builds a new Single and reads params.location again; with
     * no location, no coordinates are sent.
     */
    override val loyalty: Single<Loyalty> get() = api.loyaltyProgram(params.userId,
            params.location?.latitude, params.location?.longitude)
            .map(LoyaltyEntity::toBusinessModel)
            .subscribeOn(scheduler)

    override fun purchaseShop(rewardId: String): Single<PurchaseShopResponse> = api.purchaseFromShop(params.userId, PurchaseFormEntity(rewardId))
            .map { it.toPurchaseShopResponse() }
            .subscribeOn(scheduler)

    override fun purchaseWheel(): Single<PurchaseWheelResponse> = api.purchaseFromWheel(params.userId)
            .map { it.toPurchaseWheelResponse() }
            .subscribeOn(scheduler)

    override fun fetchOnboardingStatus(): Single<Boolean> {
        // The value is read as soon as this method is called, not on subscribe, and defaults to
        // true if the key was never written.
        return Single.just(sharedPreferencesWrapper.getValue("OnboardingStatus", true))

    }

    override fun updateOnboardingEnabled(onboardingEnabled: Boolean): Single<Boolean> {
        // The write happens only on subscribe, and the Single emits whatever putValue returns.
        return Single.fromCallable { sharedPreferencesWrapper.putValue("OnboardingStatus", onboardingEnabled) }
    }
}
