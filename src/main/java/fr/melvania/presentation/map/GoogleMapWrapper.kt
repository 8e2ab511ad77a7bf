/*
 * Adapts a GoogleMap to the MapWrapper interface. Three listener-backed Rx streams report camera
 * start, movement and idle events, and the movement and idle streams pair each event with whether
 * the latest move start was a user gesture. Camera methods build a CameraUpdate and send it
 * through applyCameraUpdate, whose flag makes the first update instant. Drawing methods add map
 * shapes and return wrapper objects, while the overlay methods inflate views into and attach them
 * to the Overlaying container.
 */
package fr.melvania.presentation.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.address.model.Location
import fr.melvania.presentation.common.helper.MapsHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

internal class GoogleMapWrapper(
        context: Context,
        private val googleMap: GoogleMap,
        private val overlaying: Overlaying) : MapWrapper {

    companion object {
        /**
         * Matches the reason code GoogleMap passes for a gesture-started move, so the map below
         * yields true only for user gestures.
         */
        private const val CAMERA_START_REASON_GESTURE = 1
        /**
         * Used as 2 × center − point, which reflects a point through the camera center.
         */
        private const val MIRROR_PROJECTION_MIRRORED_POINT_COORDINATE_RATIO = 2.0
    }

    private val padding = context.resources.getDimension(R.dimen.map_padding).toInt()

    /**
     * Stays false until the first moveCamera, so the first camera update can never be animated.
     */
    private var initialCameraSet = false
    private val disposables = CompositeDisposable()

    /**
     * The listener is installed when the stream is subscribed to, and each start reason becomes a
     * user-gesture flag.
     */
    private val cameraMoveStartedByUser = Observable.create<Int> { emitter: ObservableEmitter<Int> ->
        googleMap.setOnCameraMoveStartedListener { if (!emitter.isDisposed) emitter.onNext(it) }
    }.map { it == CAMERA_START_REASON_GESTURE }.shareReplay(disposables, bufferSize = 1)

    /**
     * withLatestFrom emits nothing until a move start has been seen, so move ticks before any
     * start reason are dropped.
     */
    private val cameraMovingByUser =
            Observable.create<Unit> { emitter ->
                googleMap.setOnCameraMoveListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
            }.withLatestFrom(cameraMoveStartedByUser, BiFunction<Unit, Boolean, Boolean> { _, isUser -> isUser })
                    .share()

    /**
     * The camera target is read when the idle event fires, so the Location is where the camera
     * came to rest, tagged with the last start reason.
     */
    private val cameraIdleWithLocation =
            Observable.create<Unit> { emitter ->
                googleMap.setOnCameraIdleListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
            }.withLatestFrom(cameraMoveStartedByUser, BiFunction<Unit, Boolean, Pair<Boolean, Location>> { _, isUser ->
                val center = googleMap.cameraPosition.target
                isUser to Location(center.latitude, center.longitude)
            }).share()

    override fun getCameraMovingByUser(): Observable<Boolean> {
        return cameraMovingByUser
    }

    override fun getCameraMoveStartedByUser(): Observable<Boolean> {
        return cameraMoveStartedByUser
    }

    override fun getCameraChanges(): Observable<Pair<Boolean, Location>> {
        return cameraIdleWithLocation
    }

    override fun addMarker(options: MarkerOptions): Marker {
        return googleMap.addMarker(options)
    }

    override fun getZoomLevel(): Float {
        return googleMap.cameraPosition.zoom
    }

    override fun setPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        // The position is taken before the padding changes, because padding shifts the visible
        // center; moving back to it keeps the same target and zoom under the new padding.
        val currentPosition = googleMap.cameraPosition
        googleMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(currentPosition))
    }

    /**
     * An empty list reaches LatLngBounds build with no points, which throws.
     */
    override fun zoom(locations: List<Location>, animate: Boolean) {
        val center = googleMap.cameraPosition.target

        // Each point is also included mirrored around the current center, so the camera keeps its center
        val builder = LatLngBounds.builder()
        locations.map { location -> location.toLatLng() }
                .forEach { point ->
                    builder.include(point)
                    // Example: with center (12, 25), the point (10, 20) also adds (14, 30), so the
                    // bounds stay centered on (12, 25) and only the zoom changes.
                    builder.include(point.mirrorLatLng(center))
                }

        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
        applyCameraUpdate(cameraUpdate, animate)
    }

    override fun centerCamera(location: Location, zoom: Float, animate: Boolean) {
        val cameraUpdate = location.cameraUpdateForCentering(zoom)
        applyCameraUpdate(cameraUpdate, animate)
    }

    /**
     * Unlike zoom, this lets the camera center move to the bounds of the points, and it has the
     * same empty-list failure.
     */
    override fun zoomToFit(locations: List<Location>, animate: Boolean) {
        val builder = LatLngBounds.builder()
        locations.map { location -> location.toLatLng() }
                .forEach { point ->
                    builder.include(point)
                }

        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
        applyCameraUpdate(cameraUpdate, animate)
    }


    override fun setUserLocationEnabled(context: Context, isEnabled: Boolean) {
        googleMap.enableUserLocation(context, isEnabled)
    }

    override fun drawPolyline(points: List<Location>, @ColorInt color: Int, @Dimension width: Float): PolylineWrapper {
        val polylineOptions = PolylineOptions()
                .visible(true)
                .width(width)
                .color(color)

        // The Location points are converted in list order, and the result is wrapped so callers
        // never hold the GoogleMap polyline directly.
        val googleMapPoliyline = googleMap.addPolyline(polylineOptions.addAll(points.map { LatLng(it.latitude, it.longitude) }))

        return GoogleMapsPolylineWrapper(googleMapPoliyline)
    }

    override fun drawShape(area: ShapeParams.PolygonParams, pickupPoint: ShapeParams.CircleParams): ShapeCollectionWrapper {
        val shapeCollection = GoogleMapsShapeCollectionWrapper()

        val polygonOptions = PolygonOptions()
                .visible(true)
                .zIndex(1f)
                .fillColor(area.style.fillColor)
                .strokeWidth(area.style.strokeWidth)
                .strokeColor(area.style.strokeColor)
        val polygon = googleMap.addPolygon(polygonOptions.addAll(area.points.map { LatLng(it.latitude, it.longitude) }))
        shapeCollection.addPolygon(polygon)


        // The circle's z-index of 1.1 draws it above the polygon at 1, and the radius is half the
        // diameter, so a diameter of 100 gives 50.
        val circleOptions = CircleOptions()
                .visible(true)
                .zIndex(1.1f)
                .fillColor(pickupPoint.style.fillColor)
                .strokeWidth(pickupPoint.style.strokeWidth)
                .strokeColor(pickupPoint.style.strokeColor)
                .radius((pickupPoint.diameter / 2f).toDouble())
        val circle = googleMap.addCircle(circleOptions.center(LatLng(pickupPoint.location.latitude, pickupPoint.location.longitude)))
        shapeCollection.addCircle(circle)

        return shapeCollection
    }

    override fun getProjection(): Projection = googleMap.projection

    override fun wrapInOverlay(view: View): ConstraintLayout {
        // The view is added to the shared overlay each time, and the overlay is returned, not a
        // new container.
        overlaying.overlay.addView(view)
        return overlaying.overlay
    }

    /**
     * The view gets overlay's layout params but is left detached. Attach it through
     * wrapInOverlay.
     */
    override fun inflateLayout(layout: Int): View {
        return LayoutInflater.from(overlaying.overlay.context).inflate(layout, overlaying.overlay, false)
    }

    private fun applyCameraUpdate(cameraUpdate: CameraUpdate, animate: Boolean) {
        // Animation is used only after a first update has been applied; otherwise the camera jumps
        // and marks the initial position as set.
        if (animate && initialCameraSet) {
            googleMap.animateCamera(cameraUpdate)
        } else {
            googleMap.moveCamera(cameraUpdate)
            initialCameraSet = true
        }
    }

    private fun Location.cameraUpdateForCentering(zoom: Float) =
            CameraUpdateFactory.newLatLngZoom(MapsHelper.toLatLng(Location(latitude, longitude)), zoom)

    /**
     * Latitude and longitude are mirrored separately, so the reflection is in coordinate space,
     * not on the sphere.
     */
    private fun LatLng.mirrorLatLng(center: LatLng) =
            LatLng(MIRROR_PROJECTION_MIRRORED_POINT_COORDINATE_RATIO * center.latitude - latitude,
                    MIRROR_PROJECTION_MIRRORED_POINT_COORDINATE_RATIO * center.longitude - longitude)

}
