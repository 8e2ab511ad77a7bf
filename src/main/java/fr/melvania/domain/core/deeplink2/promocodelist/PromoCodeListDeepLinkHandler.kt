/*
 * Turns a promo code list deep link into params that record whether an automatic login succeeded;
 * the route passed in is not read.
 */
package fr.melvania.domain.core.deeplink2.promocodelist

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import io.reactivex.Single

class PromoCodeListDeepLinkHandler(private val autoLoginInteractor: AutoLoginInteractor) :
    DeepLinkHandler<PromoCodeListDeepLinkParams, PromoCodeListRoute> {

    override fun handle(route: PromoCodeListRoute): Single<PromoCodeListDeepLinkParams> {
        // Wrapping in Single.just(Unit).flatMap runs autoLoginInteractor.execute only on
        // subscription; a value maps to true, an error to false, and single supplies false when
        // nothing is emitted.
        return Single.just(Unit).flatMap {
            autoLoginInteractor.execute()
                .map { PromoCodeListDeepLinkParams(true) }
                .onErrorReturn { PromoCodeListDeepLinkParams(false) }
                .single(PromoCodeListDeepLinkParams(false))
        }
    }
}
