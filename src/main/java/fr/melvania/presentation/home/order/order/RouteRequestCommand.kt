/*
 * Requests a route from start to end and turns the outcome into an InternalAction for the order
 * configuration interactor.
 */
package fr.melvania.presentation.home.order.order

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.route.RouteRepository

import io.reactivex.Single

class RouteRequestCommand(
    private val routeRepository: RouteRepository,
    private val start: Location,
    private val end: Location
) : Command {
    override fun execute(): Single<InternalAction> =
        routeRepository.calculateRoute(listOf(start, end))
            .doOnError { Flux.warningFormattedWithThrowable(it, "Order route repository error") }
            .map<InternalAction> { result -> OrderConfigurationInteractorImpl.RouteSucceed(result.getOrThrow()) }
            .onErrorReturn { OrderConfigurationInteractorImpl.RouteReset }
}
