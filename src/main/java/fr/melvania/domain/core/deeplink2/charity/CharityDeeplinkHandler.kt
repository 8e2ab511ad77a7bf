/*
 * Resolves charity deep-link params through auto-login. A success yields logged-in plus the
 * rider's round-up-for-charity flag. An error, or an auto-login that completes without emitting,
 * yields both flags false.
 */
package fr.melvania.domain.core.deeplink2.charity

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import io.reactivex.Single

class CharityDeeplinkHandler(private val autoLoginInteractor: AutoLoginInteractor) :
    DeepLinkHandler<CharityDeepLinkParams, CharityRoute> {

    override fun handle(route: CharityRoute): Single<CharityDeepLinkParams> {
        return autoLoginInteractor.execute()
            .map { CharityDeepLinkParams(true, it.flagConfig.showRoundUpForCharity) }
            .onErrorReturn { CharityDeepLinkParams(false, false) }
            .single(CharityDeepLinkParams(false, false))
    }
}
