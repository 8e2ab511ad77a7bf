/*
 * Turns a referral deep link into params recording whether an automatic login succeeded; the route
 * passed in is not read.
 */
package fr.melvania.domain.core.deeplink2.referral

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import io.reactivex.Single

class ReferralDeepLinkHandler(private val autoLoginInteractor: AutoLoginInteractor) :
    DeepLinkHandler<ReferralDeepLinkParams, ReferralRoute> {

    override fun handle(route: ReferralRoute): Single<ReferralDeepLinkParams> {
        // Single.just(Unit).flatMap delays autoLoginInteractor.execute until subscription; success
        // maps to true, an error to false, and single gives false when no value arrives.
        return Single.just(Unit).flatMap {
            autoLoginInteractor.execute()
                .map { ReferralDeepLinkParams(true) }
                .onErrorReturn { ReferralDeepLinkParams(false) }
                .single(ReferralDeepLinkParams(false))
        }
    }
}
