/*
 * Matches the my_rides path; resolving sets empty params, logs them through Flux.debug and returns
 * this same instance. Tracking reports the link as cancelled. The overrides forward to build and
 * trackRoute, which return RidesRoute.
 */
package fr.melvania.domain.core.deeplink2.rides

import com.melvania.fluxdelux.Flux
import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.EmptyRouteParams
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI

class RidesRoute : DeepLinkRoute<EmptyRouteParams>() {

    override val pattern: Regex = Regex("my_rides")

    /**
     * lateinit, so reading params before build runs throws UninitializedPropertyAccessException.
     */
    lateinit var params: EmptyRouteParams
        private set

    override fun resolve(path: String, query: Map<String, String>): DeepLinkRoute<EmptyRouteParams> {
        return build(path, query)
    }

    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI): DeepLinkRoute<EmptyRouteParams> {
        return trackRoute(deepLinkTracker, uri)
    }

    /**
     * apply returns this after the block runs; path and query are never read.
     */
    fun build(path: String, query: Map<String, String>): RidesRoute = this.apply {
        params = EmptyRouteParams()
        Flux.debug { "params : $params" }
    }

    fun trackRoute(deepLinkTracker: DeepLinkTracker, uri: URI): RidesRoute = this.apply {
        deepLinkTracker.trackDeepLinkCancelled()
    }
}
