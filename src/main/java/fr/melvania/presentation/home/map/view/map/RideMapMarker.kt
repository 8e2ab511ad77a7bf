/*
 * Places a single marker at a Location, drawn from a drawable resource and centred on that point.
 * The MarkerOptions are built once at construction. addToMap creates the map marker from them, and
 * hide and show toggle its visibility.
 */
package fr.melvania.presentation.home.map.view.map

import android.content.Context
import android.graphics.BitmapFactory

import androidx.annotation.DrawableRes

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import fr.melvania.domain.core.address.model.Location
import fr.melvania.presentation.common.helper.MapsHelper

/**
 * {@link MapMarker}  appearance based on a drawable resource.
 */
class RideMapMarker(context: Context, location: Location, @DrawableRes drawableRes: Int) : MapMarker() {

    private val markerOptions: MarkerOptions

    init {
        val latLng = MapsHelper.toLatLng(location)
        markerOptions = buildMarkerOptions(context, latLng, drawableRes)
    }

    private fun buildMarkerOptions(context: Context, latLng: LatLng, @DrawableRes drawableRes: Int): MarkerOptions {
        return MarkerOptions().apply {
            // The bitmap is decoded at full resource size when the marker is built, not when it is
            // added to a map.
            icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.resources, drawableRes)))
            position(latLng)
            // An anchor of (0.5, 0.5) puts the icon's centre, not its bottom edge, on the
            // coordinate.
            anchor(0.5f, 0.5f)
        }
    }

    override fun addToMap(map: GoogleMap?) {
        // With a null map, the marker field is set to null, and hide and show then do nothing.
        marker = map?.addMarker(markerOptions)
    }

    override fun hide() {
        marker?.isVisible = false
    }

    override fun show() {
        marker?.isVisible = true
    }
}
