package fr.melvania.presentation.map

import io.reactivex.Single

/**
 * Single emits one wrapper once the map is ready, or an error.
 */
interface MapInitializer {
	/**
	 * Initializes the map asynchronously.
	 *
	 * @return a [MapWrapper] wrapping the actual GoogleMaps map.
	 */
	val map: Single<MapWrapper>
}
