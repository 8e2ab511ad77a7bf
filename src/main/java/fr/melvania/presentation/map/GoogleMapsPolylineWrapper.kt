/*
 * Lets callers remove a drawn map polyline through PolylineWrapper.
 */
package fr.melvania.presentation.map

import com.google.android.gms.maps.model.Polyline

class GoogleMapsPolylineWrapper(private val polyline: Polyline) : PolylineWrapper {
    override fun remove() = polyline.remove()
}
