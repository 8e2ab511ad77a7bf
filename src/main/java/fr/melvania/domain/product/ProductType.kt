/*
 * Holds one product type's descriptive fields and availability flags; maxSeatCount is a String and
 * bookingConfig may be null.
 */
package fr.melvania.domain.product

data class ProductType(
    val id: String,
    val name: String,
    val description: String,
    val maxSeatCount: String,
    val detailedDescription: String,
    val isDefault: Boolean,
    val isB2bAvailable: Boolean,
    val isCashAvailable: Boolean,
    val isVariableRideAvailable: Boolean,
    val bookingConfig: BookingConfig?
)
