/*
 * Retrofit call for a route, where each waypoint string becomes a repeated waypoints query
 * parameter.
 */
package fr.melvania.data.route

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Single

interface RouteApi {
    @GET("api/routes")
    fun getRoute(@Query("waypoints") waypoints: List<String>): Single<RouteEntity>
}
