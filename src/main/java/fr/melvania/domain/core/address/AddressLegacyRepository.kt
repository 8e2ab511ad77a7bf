/*
 * Declares the source of place details, fetched for a nullable node id and a nullable company id.
 */
package fr.melvania.domain.core.address

import fr.melvania.domain.core.address.model.PlaceDetail
import rx.Observable

interface AddressLegacyRepository {
    fun fetchPlaceDetails(apiNodeId: String?, companyId: String?): Observable<List<PlaceDetail>>
}
