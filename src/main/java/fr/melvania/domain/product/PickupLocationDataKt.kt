@file:JvmName("PickupLocationDataKt")

package fr.melvania.domain.product

/**
 * Find [ProductType] by its id
 *
 * @return the first matching [ProductType], or null if none matches
 */
fun PickupLocationData.findProductType(productTypeId: String): ProductType? {
    // Duplicate ids resolve to the earliest entry in list order.
    return productTypes.find { it.id == productTypeId }
}
