/*
 * Pairs a Position with a Long timestamp, compared by value as a data class.
 */
package fr.melvania.domain.product

import fr.melvania.domain.core.product.model.Position

data class ProductPath(val position: Position, val timestamp: Long)
