/*
 * Matches promo code deep-link paths, stores the extracted code in params when resolved, and
 * reports each received link to the tracker.
 */
package fr.melvania.domain.core.deeplink2.promocode

import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import timber.log.Timber
import java.net.URI

class PromoCodeRoute : DeepLinkRoute<PromoCodeRouteParams>() {
    /**
     * Accepts the bare keyword, or the keyword followed by a slash and one or more word characters
     * (letters, digits or underscore).
     */
    override val pattern = Regex("promocode/\\w+|promocode")
    /**
     * Only parsePath sets this, so reading it before resolve has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: PromoCodeRouteParams

    override fun resolve(path: String, query: Map<String, String>) = apply { parsePath(path, query) }

    override fun track(tracker: DeepLinkTracker, uri: URI) = apply { trackDeepLink(tracker, uri) }

    /**
     * For example, "promocode/SUMMER10" gives the code "SUMMER10".
     */
    fun parsePath(path: String, query: Map<String, String>) = apply {
        // The code is what follows the first "/", empty when the path has none
        params = PromoCodeRouteParams(
            path.substringAfter("/", "")
        )
        Timber.d("params : %s", params)
    }

    fun trackDeepLink(deepLinkTracker: DeepLinkTracker, uri: URI) = apply {
        deepLinkTracker.trackDeepLinkReceived()
    }
}
