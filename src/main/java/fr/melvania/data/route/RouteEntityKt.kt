/*
 * Turns a route response into the domain Route by decoding its polyline into Locations, keeping
 * the point order.
 */
@file:JvmName("RouteEntityKt")

package fr.melvania.data.route

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.order.model.Route
import fr.melvania.presentation.common.utils.PolyUtil

fun RouteEntity.toRoute() = Route(
    PolyUtil.decode(route.encodedPolyline).map { Location(it.latitude, it.longitude) }
)
