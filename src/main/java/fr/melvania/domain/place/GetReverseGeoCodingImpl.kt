/*
 * Implements reverse geocoding by handing the location straight to PlaceRepository.getPlaceAt, so
 * its errors and threading come from the repository.
 */
package fr.melvania.domain.place

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.PlaceDetail
import io.reactivex.Single

class GetReverseGeoCodingImpl constructor(private val placeRepository: PlaceRepository) :
    GetReverseGeoCoding {

    override fun reverseGeocode(location: Location): Single<PlaceDetail> =
        placeRepository.getPlaceAt(location)
}
