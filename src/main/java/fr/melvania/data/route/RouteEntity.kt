/*
 * Gson wrapper whose "route" key holds the route's encoded polyline object.
 */
package fr.melvania.data.route

import com.google.gson.annotations.SerializedName

data class RouteEntity (
    @SerializedName("route")
    val route: PolylineEntity
)
