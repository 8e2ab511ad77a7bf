/*
 * Declares an asynchronous contract that turns a list of locations into a Route wrapped in Result.
 */
package fr.melvania.domain.route

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.order.model.Route
import io.reactivex.Single

interface RouteRepository {

    fun calculateRoute(
            locations: List<Location>
    ): Single<Result<Route>>
}
