/*
 * Pairs a product id with its list of ProductPath entries.
 */
package fr.melvania.domain.product

data class Product(
    val id: String,

    val path: List<ProductPath>
)
