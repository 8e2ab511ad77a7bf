/*
 * Resolves a current-location pick-up into a place. It takes the last known location and reverse
 * geocodes it. It then reports the place together with the pick-up's configuration, or a failure
 * action.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.common.utils.filterIfPresent
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.place.GetReverseGeoCoding
import io.reactivex.Single

class ResolveCurrentLocationCommand(private val currentLocation: OrderWayPointsInteractor.PickUp.SetTo.CurrentLocation,
                                    private val locationInteractor: LocationInteractor,
                                    private val getReverseGeoCoding: GetReverseGeoCoding) : Command {

    override fun execute(): Single<InternalAction> = locationInteractor.getLastKnownLocation()
            .filterIfPresent()
            .flatMapSingle { getReverseGeoCoding.reverseGeocode(it) }
            .map { placeDetail -> CurrentLocationResolved(placeDetail, currentLocation.configuration) as InternalAction }
            .onErrorReturn { CurrentLocationResolutionFailed }
}
