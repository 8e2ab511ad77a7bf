/*
 * Handler for any route that ignores the route and succeeds at once with new empty params.
 */
package fr.melvania.domain.core.deeplink2

import io.reactivex.Single

class EmptyDeepLinkHandler : DeepLinkHandler<EmptyDeepLinkParams, DeepLinkRoute<*>> {
    override fun handle(route: DeepLinkRoute<*>): Single<EmptyDeepLinkParams> {
        return Single.just(EmptyDeepLinkParams())
    }
}
