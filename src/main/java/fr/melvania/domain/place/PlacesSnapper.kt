package fr.melvania.domain.place

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.PlaceDetail
import io.reactivex.Single

/**
 * Model the concept of snapping a location on rider favourite places.
 *
 * Snapping (or map matching) aims to determine which particular place a given coordinates
 * corresponds to.
 */
interface PlacesSnapper {

    /**
     * Emits Near with the matched favourite, or TooFarFrom when none is in range.
     */
    fun snap(location: Location): Single<Snapped>

    sealed class Snapped {

        data class Near(val placeDetail: PlaceDetail) : Snapped()

        // Carries the location that was passed to snap, unchanged.
        data class TooFarFrom(val location: Location) : Snapped()
    }
}
