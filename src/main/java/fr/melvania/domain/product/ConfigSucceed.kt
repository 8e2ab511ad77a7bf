/*
 * Internal action that bundles a location with its pickup location data and the nearby products
 * keyed by string.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.address.model.Location

data class ConfigSucceed(
    val location: Location,
    val pickupLocationData: PickupLocationData,
    val nearbyProducts: Map<String, Nearby>
) : InternalAction
