/*
 * Resolves a loyalty deep link into params that hold only whether automatic login succeeded, and
 * defers the login attempt until the returned Single is subscribed.
 */
package fr.melvania.domain.core.deeplink2.loyalty

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import io.reactivex.Single

class LoyaltyDeepLinkHandler(
    private val autoLoginInteractor: AutoLoginInteractor
) : DeepLinkHandler<LoyaltyDeepLinkParams, LoyaltyRoute> {
    override fun handle(route: LoyaltyRoute): Single<LoyaltyDeepLinkParams> =
        Single.just(Unit)
            .flatMap {
                // Any emitted item means logged in, while an error or an empty stream both fall
                // back to isLoggedIn = false.
                autoLoginInteractor.execute()
                    .map { LoyaltyDeepLinkParams(isLoggedIn = true) }
                    .onErrorReturn { LoyaltyDeepLinkParams(isLoggedIn = false) }
                    .single(LoyaltyDeepLinkParams(isLoggedIn = false))
            }
}
