package fr.melvania.presentation.map

/**
 * This class wraps an actual [Polyline] from Google library.
 */
interface PolylineWrapper {
	
	/**
	 * Remove the polyline from the map.
	 */
	fun remove()
}
