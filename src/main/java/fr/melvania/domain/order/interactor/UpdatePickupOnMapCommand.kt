/*
 * Shows an updated pickup on the map. A geofix pickup makes the map recenter on its location.
 * GeofixAreaUpdated then carries the pickup back, whether it is geofix or not.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.GeofixAreaUpdated
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Single

class UpdatePickupOnMapCommand(private val mapActionResolver: MapActionResolver,
                               private val pickup: PlaceDetail) : Command {
    override fun execute(): Single<InternalAction> =
            Single.fromCallable {
                // The map is only told to recenter once the Single is subscribed, because this
                // code runs inside fromCallable.
                if (pickup.isGeofix) mapActionResolver.actionObserver.onNext(MapAction.Center(pickup.location, true))

                GeofixAreaUpdated(pickup) as InternalAction
            }
}
