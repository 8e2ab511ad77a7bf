/*
 * Matches the referral path; resolving sets empty params on this instance, logs them through
 * Timber and returns it. Tracking reports the link as ignored. The two overrides forward to build
 * and trackRoute, which return the concrete ReferralRoute type.
 */
package fr.melvania.domain.core.deeplink2.referral

import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.EmptyRouteParams
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI
import timber.log.Timber

class ReferralRoute : DeepLinkRoute<EmptyRouteParams>() {

    override val pattern: Regex = Regex("referral")
    /**
     * Being lateinit, reading params before build has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: EmptyRouteParams
        private set

    override fun resolve(path: String, query: Map<String, String>): DeepLinkRoute<EmptyRouteParams> {
        return build(path, query)
    }

    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI): DeepLinkRoute<EmptyRouteParams> {
        return trackRoute(deepLinkTracker, uri)
    }

    fun build(path: String, query: Map<String, String>): ReferralRoute {
        // path and query are ignored; each call replaces params with a fresh EmptyRouteParams.
        params = EmptyRouteParams()
        Timber.d("params : %s", params)
        return this
    }

    /**
     * Reported through trackDeepLinkIgnored, which records the referral screen.
     */
    fun trackRoute(deepLinkTracker: DeepLinkTracker, uri: URI): ReferralRoute {
        deepLinkTracker.trackDeepLinkIgnored()
        return this
    }
}
