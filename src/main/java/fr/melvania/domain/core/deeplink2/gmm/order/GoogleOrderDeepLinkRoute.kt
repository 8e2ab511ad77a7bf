/*
 * Parses Google order deep links into order params. resolve fills the params property from the
 * query and returns the same instance, and tracking records the full URI as a URL event. The
 * handler reads params afterwards, so resolve must have run on that same instance, and a later
 * resolve overwrites the earlier result.
 */
package fr.melvania.domain.core.deeplink2.gmm.order

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.order.OrderRouteParams
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI

class GoogleOrderDeepLinkRoute: DeepLinkRoute<OrderRouteParams>() {

    /**
     * Set only by parseQuery, so reading it before resolve runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: OrderRouteParams private set

    override val pattern = "order/gmm".toRegex()
    override fun resolve(
        path: String,
        query: Map<String, String>
    ): DeepLinkRoute<OrderRouteParams> {
        parseQuery(path, query)

        return this
    }

    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI): DeepLinkRoute<OrderRouteParams> {
        return trackOrder(deepLinkTracker, uri)
    }

    fun parseQuery(
            path: String,
            query: Map<String, String>
    ): GoogleOrderDeepLinkRoute {
        val (pickupOnLocation, pickupLocation) = when {
            !query.containsKey("pickup") &&
                    query.containsKey("pickup_latitude") &&
                    query.containsKey("pickup_longitude") ->
                false to Location(
                        query.getValue("pickup_latitude").toDouble(),
                        query.getValue("pickup_longitude").toDouble()
                )

            query.containsKey("pickup") -> true to null
            else -> false to null
        }

        // Drop-off follows the same precedence with the dropoff keys, so dropoff overrides any
        // drop-off coordinates.
        val (dropOffOnLocation, dropOffLocation) = when {
            !query.containsKey("dropoff") &&
                    query.containsKey("dropoff_latitude") &&
                    query.containsKey("dropoff_longitude") ->
                false to Location(
                        query.getValue("dropoff_latitude").toDouble(),
                        query.getValue("dropoff_longitude").toDouble()
                )

            query.containsKey("dropoff") -> true to null
            else -> false to null
        }

        // A missing product id becomes "standard", while a present but empty value is kept as
        // given.
        val product = query["deep_link_product_id"] ?: "standard"

        params = OrderRouteParams(
                pickupOnLocation = pickupOnLocation,
                pickupLocation = pickupLocation,
                dropOffOnLocation = dropOffOnLocation,
                dropOffLocation = dropOffLocation,
                initialProduct = product
        )

        return this
    }

    fun trackOrder(deepLinkTracker: DeepLinkTracker, uri: URI): GoogleOrderDeepLinkRoute {
        deepLinkTracker.trackDeepLinkUrl(uri)
        return this
    }
}
