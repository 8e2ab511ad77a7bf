/*
 * Reverse-geocodes the pickup location and pushes the resulting place into the waypoints
 * interactor as an AdjustPickupPlace action. It then answers PickupUpdated with that same place. A
 * failure is logged through Flux and turned into DoNothing, so the returned Single never signals
 * an error.
 */
package fr.melvania.domain.order.interactor

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.home.AdjustPickupPlace
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.DoNothing
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.PickupUpdated
import fr.melvania.domain.place.GetReverseGeoCoding
import io.reactivex.Single

class UpdatePickupCommand(private val getReverseGeoCoding: GetReverseGeoCoding,
                          private val orderWayPointsInteractor: OrderWayPointsInteractor,
                          private val location: Location) : Command {

    override fun execute(): Single<InternalAction> =
            getReverseGeoCoding.reverseGeocode(location)
                    .doOnSuccess {
                        // Runs before the map step, so the waypoints already hold the adjusted
                        // place when PickupUpdated is emitted.
                        orderWayPointsInteractor.actions.onNext(AdjustPickupPlace(it))
                    }
                    .map { PickupUpdated(it) as InternalAction }
                    .onErrorReturn {
                        // An exception thrown inside doOnSuccess also reaches this handler.
                        Flux.errorLazyWithThrowable(it) { "Confirm Pickup ReverseGeoCoding exception" }
                        DoNothing
                    }
}
