package fr.melvania.domain.product

import com.torvelix.nucleus.InternalAction

/**
 * Nearby products request has succeeded
 *
 * @property nearbyProducts [Nearby] data by key
 */
data class NearbySucceed(val nearbyProducts: Map<String, Nearby>) : InternalAction
