/*
 * Wraps the asynchronous setup of a MapView in a Single. When the map is ready it gets a style,
 * zoom limits, a starting camera and reduced gestures and layers, and a MapWrapper built through
 * the injected component is emitted.
 */
package fr.melvania.presentation.map

import android.content.Context

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

import io.reactivex.Single

class GoogleMapsInitializer(
    private val context: Context,
    private val mapView: MapView,
    private val mapWrapperBuilder: GoogleMapWrapperComponent.Builder
) : MapInitializer {

    /**
     * Single.create runs its block on each subscription, so every subscriber starts its own
     * getMapAsync call and receives its own wrapper.
     */
    override val map: Single<MapWrapper> = Single.create { emitter ->
        mapView.getMapAsync{
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
            it?.run {
                setMaxZoomPreference(19f)
                setMinZoomPreference(3f)
                // The start camera is placed at a fixed point at zoom 3.3, which lies inside the 3
                // to 19 range set just above.
                moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(49.0,8.0),3.3f))
                uiSettings.isMyLocationButtonEnabled = false
                uiSettings.isTiltGesturesEnabled = false
                uiSettings.isRotateGesturesEnabled = false
                uiSettings.isMapToolbarEnabled = false
                // remove unused layers
                isBuildingsEnabled = false
                isIndoorEnabled = false
            }


            emitter.onSuccess(
                mapWrapperBuilder
                    .setModule(GoogleMapWrapperComponent.Module(context, it, mapView))
                    .build()
                    .mapWrapper
            )
        }
    }
}
