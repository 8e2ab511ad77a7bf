/*
 * Parses an order deep link query into OrderRouteParams stored on the route, which the order
 * handler reads afterwards. Each endpoint yields an on-location flag and an optional coordinate. A
 * bare key sets the flag, a latitude and longitude pair gives a Location, and anything else gives
 * neither. Missing product, source and region get fixed defaults, and tracking reports the uri
 * through trackDeepLinkError.
 */
package fr.melvania.domain.core.deeplink2.order

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import java.net.URI

/**
 * Deep link route for an order, carrying pickup, dropoff, product, source and region.
 */
class OrderDeepLinkRoute : DeepLinkRoute<OrderRouteParams>() {
    override val pattern = "order".toRegex()
    /**
     * Set only by resolve, so reading it before resolve has run throws.
     */
    lateinit var params: OrderRouteParams

    override fun resolve(path: String, query: Map<String, String>) = parseQuery(path, query)

    override fun track(deepLinkTracker: DeepLinkTracker, uri: URI) = trackRoute(
        deepLinkTracker,
        uri
    )

    /**
     * Parse query. It reads the pickup and dropoff coordinates, product, source and region
     * :param query: complete uri query
     */
    private fun parseQuery(path: String, query: Map<String, String>) = apply {
        val originParsePair = if (!query.containsKey("pickup") && query.containsKey("pickup[latitude]") && query.containsKey("pickup[longitude]")) {
            val pickupLatitude = query.getValue("pickup[latitude]").toDouble()
            val pickupLongitude = query.getValue("pickup[longitude]").toDouble()
            false to Location(pickupLatitude, pickupLongitude)
        } else when {
            query.containsKey("pickup") -> true to null
            else -> false to null
        }
        val (pickupOnLocation, pickup) = originParsePair

        // Same rules as for pickup. For example, dropoff[latitude]=48.85 and
        // dropoff[longitude]=2.35 with no dropoff key give (false, Location(48.85, 2.35)).
        val destinationParsePair = if (!query.containsKey("dropoff") && query.containsKey("dropoff[latitude]") && query.containsKey("dropoff[longitude]")) {
            val dropOffLatitude = query.getValue("dropoff[latitude]").toDouble()
            val dropOffLongitude = query.getValue("dropoff[longitude]").toDouble()
            false to Location(dropOffLatitude, dropOffLongitude)
        } else if (query.containsKey("dropoff")) {
            true to null
        } else false to null
        val (dropOffOnLocation, dropOff) = destinationParsePair

        // Absent keys default to standard for product and to unknown for source and region.
        val productValue = query["product"] ?: "standard"
        val sourceValue = query["source"] ?: "unknown"
        val regionValue = query["region"] ?: "unknown"
        params = OrderRouteParams(
            pickupOnLocation = pickupOnLocation,
            pickupLocation = pickup,
            dropOffOnLocation = dropOffOnLocation,
            dropOffLocation = dropOff,
            initialProduct = productValue,
            source = sourceValue,
            region = regionValue
        )
    }

    private fun trackRoute(deepLinkTracker: DeepLinkTracker, uri: URI) = apply {
        deepLinkTracker.trackDeepLinkError(uri)
    }
}
