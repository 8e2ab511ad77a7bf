/*
 * Declares the Retrofit HTTP endpoints for place autocomplete, search history, reverse geocoding
 * and favourites, each returning an RxJava 1 Single of a data-layer entity.
 */
package fr.melvania.data.place

import fr.melvania.data.core.address.models.FavoriteFormEntity
import fr.melvania.data.core.address.models.PlaceDetailEntity
import fr.melvania.data.core.address.models.PlacesEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import rx.Single

interface PlaceApi {

    /**
     * Retrofit leaves a null q or location out of the query string.
     */
    @GET("api/geo/autocomplete")
    fun autocomplete(@Query("q") query: String?,
                     @Query("location") location: String?,
                     @Query("scope") scope: String): Single<PlacesEntity>

    @GET("api/geo/places/history")
    fun getPlacesHistory(@Query("scope") scope: String): Single<PlacesEntity>

    @PUT("api/geo/places/favorites")
    fun addFavourite(@Body form: FavoriteFormEntity): Single<PlaceDetailEntity>

    @GET("api/geo/reverse_geocoding")
    fun reverseGeocode(@Query("location") location: String): Single<PlaceDetailEntity>

    @DELETE
    fun deleteFavourite(@Url placeUrl: String): Single<Unit>

    @GET
    fun getPlaceDetail(@Url placeId: String): Single<PlaceDetailEntity>
}
