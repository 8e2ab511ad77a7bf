/*
 * Places a pin on the map at a given location, starts it invisible and fades it in on request.
 * Construction loads the pin drawable, turns it into a bitmap and adds the marker through the
 * MapWrapper right away with alpha 0. show() animates the marker's alpha from 0 to 1 over 500 ms,
 * and remove() takes the marker off the map.
 */
package fr.melvania.presentation.home.map

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.torvelix.pratik.view.Drawables

import fr.melvania.domain.core.address.model.Location
import fr.melvania.presentation.map.MapWrapper
import fr.melvania.presentation.map.toLatLng

class GooglePinMarker(context: Context, mapWrapper: MapWrapper, location: Location) : PinMarker {

    private val marker: Marker
    private val icon: Bitmap?

    init {
        val drawable = context.getDrawable(R.drawable.ic_pin_svg)
        icon = drawable?.let { Drawables.toBitmap(it) }
        marker = mapWrapper.addMarker(MarkerOptions().apply {
            icon(BitmapDescriptorFactory.fromBitmap(this@GooglePinMarker.icon))
            // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so the pin's
            // tip marks the location.
            anchor(0.5f, 1f)
            position(location.toLatLng())
            alpha(0f)
        })
    }

    override fun show() {
        ObjectAnimator.ofFloat(marker, "alpha", 0f, 1f).apply {
            duration = 500L
            start()
        }
    }

    override fun remove() {
        marker.remove()
    }
}
