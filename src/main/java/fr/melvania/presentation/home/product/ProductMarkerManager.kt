/*
 * Lets callers push product lists, each with an id, car type and path, to the map through an
 * RxJava observer, and clear that feed.
 */
package fr.melvania.presentation.home.product

import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.product.ProductPath
import io.reactivex.Observer

interface ProductMarkerManager {
    data class MapProduct(val id: String, val carType: CarType, val path: List<ProductPath>)

    fun clear()

    val products: Observer<List<MapProduct>>
}
