/*
 * Requests a route for a list of Locations, wraps the outcome in a Result and subscribes on the
 * injected scheduler.
 */
package fr.melvania.data.route

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.order.model.Route
import fr.melvania.domain.route.RouteRepository

import io.reactivex.Scheduler
import io.reactivex.Single

class RouteRepositoryImpl(private val routeApi: RouteApi, private val scheduler: Scheduler) :
    RouteRepository {

    /**
     * A Location at latitude 48.85 and longitude 2.35 becomes "48.85,2.35".
     */
    private fun locationToString(location: Location) = "${location.latitude},${location.longitude}"

    override fun calculateRoute(waypoints: List<Location>): Single<Result<Route>> =
        routeApi.getRoute(waypoints.map(::locationToString)).toV2Single()
            .map { response -> Result.success(response.toRoute()) }
            .onErrorReturn { Result.failure(it) }
            .subscribeOn(scheduler)
}
