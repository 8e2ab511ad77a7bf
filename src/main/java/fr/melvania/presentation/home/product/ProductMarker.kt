/*
 * Contract for a map marker that follows timestamped product paths.
 */
package fr.melvania.presentation.home.product

import fr.melvania.domain.product.ProductPath

interface ProductMarker {

    fun addPaths(productPath: List<ProductPath>): ProductMarker

    fun remove()
}
