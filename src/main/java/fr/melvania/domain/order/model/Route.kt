/*
 * Wraps the list of Location points that make up a route.
 */
package fr.melvania.domain.order.model

import fr.melvania.domain.core.address.model.Location

data class Route(
    val points: List<Location>,
)
