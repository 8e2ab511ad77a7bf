/*
 * Serializable pair of a ride's location and its address.
 */
package fr.melvania.domain.core.address.model

import java.io.Serializable

data class RidePlace(
        val location: Location,
        val address: Address
) : Serializable
