package fr.melvania.presentation.map

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Entry point to any action that you want to perform on the map.
 */
interface MapActionResolver {
	
	/**
	 * Provide the observer that represents a map and used to trigger any action.
	 *
	 * @return an [Observer] used to trigger a [MapAction]
	 */
	val actionObserver: Observer<MapAction>
	
	/**
	 * Zoom and padding are pushed as Int values, while MapWrapper reports zoom as a Float.
	 */
	val zoomObserver: Observer<Int>
	
	val paddingObserver: Observer<Int>
	
	/**
	 * Unlike MapInitializer, this exposes the map as an Observable, which may emit more than once.
	 */
	val map: Observable<MapWrapper>
	
	/**
	 * Attach a new view to hold the map layout.
	 *
	 * @param mapView the [MapView] which displays the map layout.
	 */
	fun attachView(mapView: MapView)
	
	/**
	 * Clear the resolver from all its resources.
	 */
	fun clear()
	
}
