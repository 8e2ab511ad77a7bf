/*
 * Parameterless route for the "charity" pattern: resolve returns the same instance, and tracking
 * reports the deep link as closed without passing its URI.
 */
package fr.melvania.domain.core.deeplink2.charity

import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.EmptyRouteParams
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI

class CharityRoute : DeepLinkRoute<EmptyRouteParams>() {
    override val pattern: Regex = "charity".toRegex()

    override fun resolve(path: String, query: Map<String, String>): DeepLinkRoute<EmptyRouteParams> {
        return this
    }

    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI): DeepLinkRoute<EmptyRouteParams> {
        deepLinkTracker.trackDeepLinkClosed()
        return this
    }
}
