/*
 * Matches the path "loyalty", accepts any path and query unchanged, and reports each tracked link
 * as handled.
 */
package fr.melvania.domain.core.deeplink2.loyalty

import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.EmptyRouteParams
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI

class LoyaltyRoute : DeepLinkRoute<EmptyRouteParams>() {
    override val pattern = "loyalty".toRegex()

    override fun resolve(path: String, query: Map<String, String>) = validatePathAndQuery(
        path,
        query
    )

    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI) = trackRoute(
        deepLinkTracker,
        uri
    )

    /**
     * Performs no checks, so resolve always returns this same route whatever the path or query
     * holds.
     */
    private fun validatePathAndQuery(path: String, query: Map<String, String>) = apply {
    }

    private fun trackRoute(deepLinkTracker: DeepLinkTracker, uri: URI) = apply {
        deepLinkTracker.trackDeepLinkHandled()
    }
}
