/*
 * Matches the path "migration" and needs no parameters, so resolve returns the route itself and
 * tracking records nothing before returning the route.
 */
package fr.melvania.domain.core.deeplink2.migration

import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.EmptyRouteParams
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI

class MigrationRoute : DeepLinkRoute<EmptyRouteParams>() {
    override val pattern = "migration".toRegex()

    override fun resolve(path: String, query: Map<String, String>) = this
    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI) = trackRoute(
        deepLinkTracker,
        uri
    )

    /**
     * The apply body is empty, so the tracker is never called for this route.
     */
    private fun trackRoute(deepLinkTracker: DeepLinkTracker, uri: URI) = apply {
    }
}
