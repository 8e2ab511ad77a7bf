/*
 * Pairs a list of products with an integer eta that may be null.
 */
package fr.melvania.domain.product

data class Nearby(
    val eta: Int?,
    val products: List<Product>
)
