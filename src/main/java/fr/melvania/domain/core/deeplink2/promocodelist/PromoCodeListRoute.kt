/*
 * Matches the promocodes path and resolves to itself without reading path or query, so it holds no
 * parameters; tracking reports the link as handled and returns the same instance.
 */
package fr.melvania.domain.core.deeplink2.promocodelist

import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.EmptyRouteParams
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI

class PromoCodeListRoute : DeepLinkRoute<EmptyRouteParams>() {

    override val pattern: Regex = Regex("promocodes")

    override fun resolve(path: String, query: Map<String, String>): DeepLinkRoute<EmptyRouteParams> {
        // Returning this means every resolve yields this one object, unchanged, whatever path or
        // query came in.
        return this
    }

    /**
     * Reported through trackDeepLinkHandled, which records the promo code list screen.
     */
    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI): DeepLinkRoute<EmptyRouteParams> {
        deepLinkTracker.trackDeepLinkHandled()
        return this
    }
}
