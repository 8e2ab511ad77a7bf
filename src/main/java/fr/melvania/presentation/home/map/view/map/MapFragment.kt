/*
 * Embeds a Google Maps fragment inside a MapLayout. onCreateView wraps the map view and returns
 * the wrapper, and whenMapReady applies the raw map style before handing the GoogleMap to
 * MapLayout and then to the caller. mapLayout is lateinit, so both public methods need
 * onCreateView to have run first.
 */
package fr.melvania.presentation.home.map.view.map

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

import timber.log.Timber

class MapFragment : com.google.android.gms.maps.MapFragment() {

    private lateinit var mapLayout: MapLayout
    private lateinit var rootView: View

    fun whenMapReady(mapWrapper: (GoogleMap) -> Unit) {
        getMapAsync {
            try {
                // If the style resource is missing, the exception is only logged, and the map
                // still goes through setup and the callback with its default look.
                it.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapLayout.context, R.raw.map_style))
            } catch (notFoundEx: Resources.NotFoundException) {
                Timber.d(notFoundEx)
            }
            mapLayout.setup(it)
            mapWrapper(it)
        }
    }

    fun setMapTouchEnabled(enabled: Boolean) {
        mapLayout.setTouchEnabled(enabled)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // The fragment's own map view becomes a child of mapLayout, so touch control in
        // setMapTouchEnabled acts on the wrapper.
        mapLayout = MapLayout(activity)
        mapLayout.addView(rootView)
        return mapLayout
    }
}
