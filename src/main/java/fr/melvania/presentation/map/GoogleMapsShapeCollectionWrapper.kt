/*
 * Groups the polygons and circles drawn as one shape so that a single remove call takes them all
 * off the map.
 */
package fr.melvania.presentation.map

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Polygon

class GoogleMapsShapeCollectionWrapper : ShapeCollectionWrapper {

    private val polygons: MutableSet<Polygon> = mutableSetOf()
    private val circles: MutableSet<Circle> = mutableSetOf()


    /**
     * The sets ignore an object that is already held, returning false, so a shape is never tracked
     * twice.
     */
    fun addCircle(circle: Circle): Boolean = circles.add(circle)
    fun addPolygon(polygon: Polygon): Boolean = polygons.add(polygon)

    override fun remove() {
        polygons.forEach { it.remove() }
        circles.forEach { it.remove() }
    }

}
