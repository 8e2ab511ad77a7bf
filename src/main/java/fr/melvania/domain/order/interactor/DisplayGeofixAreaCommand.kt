/*
 * Turns a pickup place into a map action pushed to the resolver, then returns DoNothing. The map
 * shows the geofix area only when all three checks pass; any other pickup hides it.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.address.model.isStation
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver

import io.reactivex.Single

class DisplayGeofixAreaCommand(
    private val mapActionResolver: MapActionResolver,
    private val pickup: PlaceDetail
) : Command {

    override fun execute(): Single<InternalAction> = Single.fromCallable {
        mapActionResolver.actionObserver.onNext(
            if (pickup.isGeofix && pickup.geofixArea != null && pickup.isStation()) {
                MapAction.ShowGeofixArea(
                    pickup.geofixArea.coordinates,
                    pickup.location
                )
            } else {
                MapAction.HideGeofixArea
            }
        )
        ConfirmPickupInteractor.DoNothing
    }
}
