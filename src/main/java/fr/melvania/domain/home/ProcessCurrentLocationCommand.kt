/*
 * Snaps a location to a nearby place and picks the coverage request that follows: coverage for
 * that place when near, else coverage for the raw location.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.place.PlacesSnapper
import io.reactivex.Single

class ProcessCurrentLocationCommand(private val location: Location,
                                    private val placesSnapper: PlacesSnapper) : Command {

    override fun execute(): Single<InternalAction> =
            placesSnapper.snap(location)
                    .map {
                        when (it) {
                            is PlacesSnapper.Snapped.Near -> GetCoverageForPlace(it.placeDetail, true)
                            is PlacesSnapper.Snapped.TooFarFrom -> GetCoverageForLocation(location)
                        }
                    }
                    .onErrorReturn { GetCoverageForLocation(location) }
}
