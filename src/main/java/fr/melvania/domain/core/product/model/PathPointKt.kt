/*
 * Converts a Position to a Location, dropping its orientation.
 */
@file:JvmName("PathPointKt")

package fr.melvania.domain.core.product.model

import fr.melvania.domain.core.address.model.Location

fun Position.toLocation(): Location {
    return Location(latitude, longitude)
}
