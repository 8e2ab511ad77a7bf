/*
 * Extension helpers that convert domain Position and Location values to map LatLng objects and
 * compute the initial compass bearing and the straight-line distance from one Position to another.
 */
package fr.melvania.presentation.map

import android.location.Location as GoogleMapsLocation

import com.google.android.gms.maps.model.LatLng

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.product.model.Position

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/*  Compute the angle between north and the given location */
fun Position.bearingTo(to: Position): Double {
    val fromLat = Math.toRadians(this.latitude)
    val fromLng = Math.toRadians(this.longitude)
    val toLat = Math.toRadians(to.latitude)
    val toLng = Math.toRadians(to.longitude)
    val dLng = toLng - fromLng
    val heading = atan2(
        sin(dLng) * cos(toLat),
        cos(fromLat) * sin(toLat) - sin(fromLat) * cos(toLat) * cos(dLng)
    )
    // atan2 returns -π..π, so the degrees fall in -180..180; adding 360 and taking the remainder
    // maps them to 0 up to but not including 360, e.g. -90 becomes 270 while 90 stays 90.
    return ((Math.toDegrees(heading) + 360) % 360)
}

/*  Compute Distance (in meters) between two points */
fun Position.distanceTo(position: Position): Float {
    // distanceBetween writes the distance into the first slot and adds bearings only when the
    // array is longer, so one slot is enough here.
    val result = FloatArray(1)
    GoogleMapsLocation.distanceBetween(
        this.latitude, this.longitude,
        position.latitude, position.longitude, result
    )
    return result[0]
}

fun Location.toLatLng() = LatLng(latitude,longitude)
fun Position.toLatLng() = LatLng(latitude,longitude)
