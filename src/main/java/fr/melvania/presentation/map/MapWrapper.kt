/*
 * Abstraction over a Google map that callers use to move the camera, draw polylines and shapes,
 * add markers, place views in an overlay and observe camera movement as RxJava streams.
 */
package fr.melvania.presentation.map

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import fr.melvania.domain.core.address.model.Location
import io.reactivex.Observable

/**
 * This class wraps an actual [GoogleMap] from Google library.
 */
interface MapWrapper {
	
	fun inflateLayout(@LayoutRes layoutResId: Int): View
	
	/**
	 * Returns a ConstraintLayout, the same type as the Overlaying overlay that MapView carries.
	 */
	fun wrapInOverlay(view: View): ConstraintLayout
	
	fun setUserLocationEnabled(context: Context, isEnabled: Boolean)
	
	fun zoomToFit(locations: List<Location>, animated: Boolean)
	
	fun zoom(locations: List<Location>, animated: Boolean)
	
	fun centerCamera(location: Location, zoomValue: Float, animated: Boolean)
	
	/**
	 * The returned PolylineWrapper is the handle that is later used to remove this line.
	 */
	fun drawPolyline(points: List<Location>, @ColorInt strokeColor: Int, strokeWidth: Float): PolylineWrapper
	
	/**
	 * Takes one polygon and one circle and returns a single collection handle for the pair.
	 */
	fun drawShape(polygonParams: ShapeParams.PolygonParams, circleParams: ShapeParams.CircleParams): ShapeCollectionWrapper
	
	fun getZoomLevel(): Float
	
	fun getProjection(): Projection
	
	fun addMarker(markerOptions: MarkerOptions): Marker
	
	fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
	
	/**
	 * Each emission pairs a Boolean flag with a Location.
	 */
	fun getCameraChanges(): Observable<Pair<Boolean, Location>>
	
	fun getCameraMovingByUser(): Observable<Boolean>
	
	fun getCameraMoveStartedByUser(): Observable<Boolean>
	
}
