/*
 * Declares reverse geocoding, which turns a Location into one PlaceDetail asynchronously.
 */
package fr.melvania.domain.place

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.PlaceDetail
import io.reactivex.Single

interface GetReverseGeoCoding {

    fun reverseGeocode(location: Location): Single<PlaceDetail>
}
