/*
 * Declares the place data source, with Rx Singles for lookups by id or location, searches, saves,
 * deletes and listings per api node.
 */
package fr.melvania.domain.place

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import io.reactivex.Single

interface PlaceRepository {
    fun getPlaceById(placeId: String): Single<PlaceDetail>
    /**
     * companyId and location are nullable, so a search can run without a company or a position.
     */
    fun searchPlaces(apiNodeId: String, companyId: String?, query: String, location: Location?): Single<List<Place>>
    fun getPlaceAt(location: Location): Single<PlaceDetail>
    fun savePlace(place: Place, apiNodeId: String): Single<PlaceDetail>
    fun deletePlace(apiNodeId: String): Single<Unit>
    fun getPlaces(apiNodeId: String, companyId: String?): Single<List<Place>>
}
