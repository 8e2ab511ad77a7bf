/*
 * Retrofit endpoint for favorite places; scope is sent as a query parameter, and the result
 * arrives as an Observable.
 */
package fr.melvania.data.core.address

import fr.melvania.data.core.address.models.PlaceDetailsEntity

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

interface GaiaApi {
    @GET("api/geo/places/favorites")
    fun getFavoritePlaces(@Query("scope") scope: String): Observable<PlaceDetailsEntity>
}
