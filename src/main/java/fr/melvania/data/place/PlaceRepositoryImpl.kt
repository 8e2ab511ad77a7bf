/*
 * Adapts PlaceApi's RxJava 1 Singles into RxJava 2 Singles subscribed on the injected scheduler,
 * and maps the entities to domain places. Locations are sent as "latitude,longitude". History and
 * search send a comma-separated scope built from the user and company ids, and both return an
 * empty list on any error.
 */
package fr.melvania.data.place

import com.melvania.fluxdelux.Flux
import fr.melvania.data.core.address.models.FavoriteFormEntity
import fr.melvania.data.core.address.models.toPlace
import fr.melvania.data.core.address.models.toPlaceDetail
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.place.PlaceRepository
import io.reactivex.Scheduler
import io.reactivex.Single

internal class PlaceRepositoryImpl(private val scheduler: Scheduler,
                                   private val placeApi: PlaceApi
) : PlaceRepository {

    /**
     * Flux logs a warning with the throwable, and the error, including one thrown by the mapping,
     * still reaches the subscriber.
     */
    override fun getPlaceById(url: String): Single<PlaceDetail> =
            placeApi.getPlaceDetail(url)
                    .toV2Single()
                    .subscribeOn(scheduler)
                    .map { it.toPlaceDetail() }
                    .doOnError { Flux.warningLazyWithThrowable(it, { "Fetching place detail failed" }) }

    /**
     * The response value is discarded, so only success or failure matters.
     */
    override fun deletePlace(url: String): Single<Unit> =
            placeApi.deleteFavourite(url)
                    .map { Unit }
                    .toV2Single()
                    .subscribeOn(scheduler)

    override fun getPlaceAt(location: Location): Single<PlaceDetail> =
            placeApi.reverseGeocode(location.formatLocation())
                    .map { it.toPlaceDetail() }
                    .toV2Single()
                    .subscribeOn(scheduler)

    override fun savePlace(place: Place, riderId: String): Single<PlaceDetail> =
            placeApi.addFavourite(FavoriteFormEntity(place.description, place.url, place.tags, riderId))
                    .toV2Single()
                    .subscribeOn(scheduler)
                    .map { it.toPlaceDetail() }

    /**
     * A null places list throws inside map, and onErrorReturn turns that into an empty list, just
     * as it does for network failures.
     */
    override fun getPlaces(userId: String, companyId: String?): Single<List<Place>> =
            placeApi.getPlacesHistory(buildScope(userId, companyId))
                    .toV2Single()
                    .subscribeOn(scheduler)
                    .map { it.places!!.map { it.toPlace() } }
                    .onErrorReturn { emptyList() }

    override fun searchPlaces(userId: String, companyId: String?, query: String, location: Location?) =
            placeApi.autocomplete(query, location?.formatLocation(), buildScope(userId, companyId))
                    .toV2Single()
            .subscribeOn(scheduler)
            .map { it.places!!.map { it.toPlace() } }
            .onErrorReturn { emptyList() }

    /**
     * Example: userId "u1" and companyId "c2" give "user:u1,company:c2". A blank userId gives
     * "company:c2", and both blank give an empty string.
     */
    private fun buildScope(userId: String, companyId: String?): String = with(StringBuilder()) {
        if (userId.isNotBlank()) {
            append("user:")
            append(userId)
        }
        // A null companyId is treated like a blank one and adds nothing.
        if (companyId?.isNotBlank() ?: false) {
            if (length > 0) {
                append(",")
            }
            append("company:")
            append(companyId)
        }
        toString()
    }

    private fun Location.formatLocation() = "$latitude,$longitude"
}
