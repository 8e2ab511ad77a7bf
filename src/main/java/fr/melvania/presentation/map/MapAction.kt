package fr.melvania.presentation.map

import androidx.annotation.ColorInt
import fr.melvania.domain.core.address.model.Location

/**
 * Commands a map consumer handles. Because the class is sealed, a `when` used as an expression
 * over it must cover every subtype, so adding an action forces each handler to deal with it.
 * Data-class actions compare by value, so two Center actions with the same location and flag are
 * equal. The object actions carry no data and exist as a single instance each. Each Show action
 * has a matching Hide object that removes what it drew.
 */
sealed class MapAction {
	
	/**
	 * Center camera directly on the given [MapAction.Center.location], with a fixed zoom on its value.
	 *
	 * @param location is the destination marker position
	 * @param animated is true if the transition needs to be animated
	 */
	data class Center(val location: Location, val animated: Boolean) : MapAction()
	
	/**
	 * Zoom directly by a fixed value on the given [MapAction.CenterWide.location], but with half a width screen on the right
	 * to center the camera in only the visible part of the screen.
	 *
	 * @param location is the destination marker position
	 * @param animated is true if the transition needs to be animated
	 *
	 */
	data class CenterWide(val location: Location, val animated: Boolean) : MapAction()
	
	/**
	 * Zoom directly on the given [MapAction.Zoom.locations], with a fixed zoom.
	 *
	 * @param locations is a list of locations
	 * @param animated is true if the transition needs to be animated
	 *
	 */
	data class Zoom(val locations: List<Location>, val animated: Boolean) : MapAction()
	
	/**
	 * Zooms and centers the camera to fit all the given [MapAction.ZoomToFit.locations] as visible as possible.
	 *
	 * @param locations are used to define the bounds to zoom/center on
	 * @param animated is true if the transition needs to be animated
	 */
	data class ZoomToFit(val locations: List<Location>, val animated: Boolean) : MapAction()
	
	/**
	 * Show the user location (if the permission is granted) with a "Me" marker, zoom on it. Don't perform
	 * an action if user has disabled the permission.
	 */
	object EnableUserLocation : MapAction()
	
	/**
	 * Draw a polyline on the map with the given [MapAction.ShowRoute.points], styled with
	 * the given [MapAction.ShowRoute.strokeColor] and [MapAction.ShowRoute.strokeWidth].
	 *
	 * @param points defines the route to draw.
	 * @param strokeColor defines the color of the route.
	 * @param strokeWidth defines the width of the route.
	 */
	data class ShowRoute(
		val points: List<Location>,
		@ColorInt val strokeColor: Int,
		val strokeWidth: Float,
	) : MapAction()
	
	/**
	 * Hide the route created by [MapAction.ShowRoute].
	 */
	object HideRoute : MapAction()
	
	/**
	 * Draw the geofix area defined by [MapAction.ShowGeofixArea.areaPoints].
	 *
	 * @param areaPoints defines the points of the geofix area.
	 * @param pickUpLocation defines the pickup location.
	 */
	data class ShowGeofixArea(val areaPoints: List<Location>, val pickUpLocation: Location) : MapAction()
	
	/**
	 * Hide the geofix area shape, created by [MapAction.ShowGeofixArea]
	 */
	object HideGeofixArea : MapAction()
}
