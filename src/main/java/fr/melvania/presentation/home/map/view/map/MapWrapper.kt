/*
 * Wraps a GoogleMap for camera placement, marker bookkeeping and event streams. The constructor
 * asks the fragment for the map, and onMapReady stores it, configures it in initMap and notifies
 * MapListener. Until then googleMap is null, so the camera, padding and location calls do nothing.
 * Markers are kept by the id of their map marker, which lets map clicks reach the matching
 * MapMarker. Map centre changes go out on centerSubject, and camera-move start reasons go out on
 * cameraMoveSubject.
 */
package fr.melvania.presentation.home.map.view.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.torvelix.pratik.view.onFirstLayout

import fr.melvania.domain.core.address.model.Location
import fr.melvania.presentation.common.helper.MapsHelper
import fr.melvania.presentation.map.enableUserLocation

import java.util.HashMap

import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Wrapper for our usage of Google Maps.
 *
 * Usage :
 * I - Construct the wrapper with the MapFragment
 * II - Construct the markers and add them with {@link #addMarker(MapMarker mapMarker)} method
 */
open class MapWrapper(
        private val mapFragment: MapFragment,
        private val mapListener: MapListener) {

    interface MapListener {
        fun onMapLoaded()
    }

    private var googleMap: GoogleMap? = null
    /**
     * A BehaviorSubject keeps the latest centre, so a new subscriber gets the current value
     * straight away.
     */
    private val centerSubject = BehaviorSubject.create<Location>()
    private val cameraMoveSubject = PublishSubject.create<Int>()
    private val markers: HashMap<String, MapMarker> = HashMap()

    init {
        mapFragment.whenMapReady { onMapReady(it) }
    }

    private fun animateCamera(cameraUpdate: CameraUpdate) {
        googleMap?.animateCamera(cameraUpdate, ANIMATE_CAMERA_DURATION_MS, null)
    }

    /**
     * Building bounds and moving the camera throws IllegalStateException while the map view has no
     * size. In that case the same update is rebuilt and applied after the view's first layout.
     */
    private fun runCameraAction(cameraAction: (CameraUpdate) -> Unit, latLngBounds: LatLngBounds, padding: Int) = try {
        cameraAction(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding))
    } catch (exception: IllegalStateException) {
        // if missing layout exception, register as first layout listener
        mapFragment.view?.onFirstLayout {
            val bound = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding)
            cameraAction(bound)
        }
    }

    private fun findMarker(markerId: String) = markers[markerId]

    fun addMarker(marker: MapMarker) {
        marker.addToMap(googleMap)
        markers[marker.getMarker().id] = marker
    }

    /**
     * One location centres at zoom 17. Two or more fit a bounding box with padding; for example,
     * points in two cities give a box holding both, and its centre is emitted. An empty or null
     * list leaves the camera untouched.
     */
    fun showLocations(padding: Int, locations: List<Location>?, animate: Boolean) {
        if (locations == null || locations.isEmpty()) {
            return
        }
        val latLngBoundsList = MapsHelper.toLatLngList(locations)
        if (latLngBoundsList.size == 1) {
            // The centre is emitted before the camera moves, and the camera-idle listener emits
            // again once the move settles.
            centerSubject.onNext(MapsHelper.toLocation(latLngBoundsList[0]))
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngBoundsList[0], 17f)
            if (animate) {
                animateCamera(cameraUpdate)
            } else {
                moveCamera(cameraUpdate)
            }
        } else {
            val builder = LatLngBounds.builder()
            for (latLng in latLngBoundsList) {
                builder.include(latLng)
            }
            val bounds = builder.build()
            centerSubject.onNext(MapsHelper.toLocation(bounds.center))
            runCameraAction({ cameraUpdate ->
                if (animate) {
                    animateCamera(cameraUpdate)
                } else {
                    moveCamera(cameraUpdate)
                }
            }, bounds, padding)
        }
    }

    fun hideMarkers() {
        for (entry in markers.entries) {
            entry.value.hide()
        }
    }

    protected open fun initMap() {
        googleMap?.let {
            // The zoom is held between 3 and 19, and the map has tilt, rotation, buildings and
            // indoor maps off.
            it.setMaxZoomPreference(19f)
            it.setMinZoomPreference(3f)
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.isTiltGesturesEnabled = false
            it.uiSettings.isRotateGesturesEnabled = false
            it.uiSettings.isMapToolbarEnabled = false
            it.isBuildingsEnabled = false
            it.isIndoorEnabled = false
            it.setOnMarkerClickListener {
                findMarker(it.id)?.emitEvent()
                // Returning true consumes the click, so Google Maps does not do its default
                // centring or open the info window.
                true
            }
            it.setOnCameraIdleListener {
                centerSubject.onNext(MapsHelper.toLocation(it.cameraPosition.target))
            }
            // The emitted Int is the reason code that Google Maps gives for the start of the move.
            it.setOnCameraMoveStartedListener { cameraMoveSubject.onNext(it) }
            it.setOnInfoWindowClickListener { findMarker(it.id)?.onEvent() }
        }
    }

    protected fun moveCamera(cameraUpdate: CameraUpdate) {
        googleMap?.moveCamera(cameraUpdate)
    }

    /**
     * Open so subclasses can extend the setup. It sets the map before initMap runs, because
     * initMap reads googleMap.
     */
    open fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        initMap()
        mapListener.onMapLoaded()
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        mapFragment.context?.let { googleMap?.enableUserLocation(it, enabled) }
    }

    fun setTouchEnabled(enabled: Boolean) {
        mapFragment.setMapTouchEnabled(enabled)
    }

    fun showMarkers() {
        for (entry in markers.entries) {
            entry.value.show()
        }
    }

    companion object {
        private const val ANIMATE_CAMERA_DURATION_MS = 500
    }
}
