/*
 * Builds the route repository from the RouteApi service that the connector creates and from the
 * scheduler that requests subscribe on.
 */
package fr.melvania.data.route

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.domain.route.RouteRepository

import io.reactivex.Scheduler

class RouteRepositoryModule {
    fun provideRouteRepository(
        retrofitConnector: RetrofitConnector,
        scheduler: Scheduler
    ): RouteRepository =
        RouteRepositoryImpl(retrofitConnector.createService(RouteApi::class.java), scheduler)
}
