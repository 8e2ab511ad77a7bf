/*
 * Turns a rides deep link into params recording whether an automatic login succeeded; the route
 * passed in is not read.
 */
package fr.melvania.domain.core.deeplink2.rides

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import io.reactivex.Single

class RidesDeepLinkHandler(private val autoLoginInteractor: AutoLoginInteractor) :
    DeepLinkHandler<RidesDeepLinkParams, RidesRoute> {

    override fun handle(route: RidesRoute): Single<RidesDeepLinkParams> {
        // flatMap over Single.just(Unit) defers autoLoginInteractor.execute to subscription; a
        // value gives true, an error false, and single falls back to false if nothing is emitted.
        return Single.just(Unit).flatMap {
            autoLoginInteractor.execute()
                .map { RidesDeepLinkParams(true) }
                .onErrorReturn { RidesDeepLinkParams(false) }
                .single(RidesDeepLinkParams(false))
        }
    }
}
