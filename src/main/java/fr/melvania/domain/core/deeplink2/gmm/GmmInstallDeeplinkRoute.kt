/*
 * Parameterless route for the "order/gmm/install" pattern: resolve returns the same instance, and
 * tracking logs the URI through the tracker's fallback event rather than the URL event the order
 * route uses.
 */
package fr.melvania.domain.core.deeplink2.gmm

import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.EmptyRouteParams
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI

class GmmInstallDeeplinkRoute : DeepLinkRoute<EmptyRouteParams>() {
    override val pattern: Regex = "order/gmm/install".toRegex()

    override fun resolve(path: String, query: Map<String, String>): DeepLinkRoute<EmptyRouteParams> {
        return this
    }

    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI): DeepLinkRoute<EmptyRouteParams> {
        deepLinkTracker.trackDeepLinkFallback(uri)
        return this
    }
}
