/*
 * Snaps a location onto the rider's favourites by reading the current favourites once, returning
 * Near for a match within maxDistance and otherwise TooFarFrom with the input location.
 */
package fr.melvania.domain.place

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.address.model.toLocation
import fr.melvania.domain.core.location.distance
import io.reactivex.Single

class PlacesSnapperImpl(
    private val maxDistance: Float,
    private val riderPlacesInteractor: RiderPlacesInteractor
) : PlacesSnapper {

    override fun snap(location: Location): Single<PlacesSnapper.Snapped> =
        riderPlacesInteractor.favorites.map { places ->
            val place = findClosest(location, maxDistance, places)
            place?.let { PlacesSnapper.Snapped.Near(place) }
                ?: PlacesSnapper.Snapped.TooFarFrom(location)
        }

    /**
     * Returns the first place in list order that is strictly closer than maxDistance, which is not
     * always the nearest one; an empty list yields null.
     */
    private fun findClosest(
        location: Location,
        maxDistance: Float,
        places: List<PlaceDetail>
    ): PlaceDetail? =
        places.firstOrNull { it.toLocation().distance(location) < maxDistance }
}
