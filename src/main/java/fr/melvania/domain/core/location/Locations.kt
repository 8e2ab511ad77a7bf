/*
 * Measures the great-circle distance between two locations with the haversine formula on a sphere
 * of radius 6371009 m.
 */
package fr.melvania.domain.core.location

import fr.melvania.domain.core.address.model.Location
import fr.melvania.presentation.common.utils.MathUtil

import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Calculates the distance between two positions, in meters.
 */
fun Location.distance(
        other: Location
): Double {
    val earthRadius = 6371009.0

    val haversine = MathUtil.haversine(
            Math.toRadians(latitude),
            Math.toRadians(other.latitude),
            Math.toRadians(longitude - other.longitude)
    )
    // For h from 0 to 1 this gives half the central angle, 0 to π/2; h = 1 yields about 20015 km.
    val arcDistance = atan2(sqrt(haversine), sqrt(1 - haversine))
    return 2 * arcDistance * earthRadius
}
