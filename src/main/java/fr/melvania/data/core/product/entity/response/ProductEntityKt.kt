/*
 * Maps a ProductEntity to the domain Product, converting drivers and the booking config and
 * grouping the three availability flags into a ProductConfig.
 */
package fr.melvania.data.core.product.entity.response

import fr.melvania.domain.core.product.model.Product
import fr.melvania.domain.core.product.model.ProductConfig

/**
 * productId, name and bookingDateDescription must be present or this throws; drivers and
 * bookingConfig stay null when they are absent.
 */
fun ProductEntity.toProduct() = Product(
    productId!!,
    name!!,
    description,
    isDefaultProduct,
    isImmediateAvailable,
    isBookingAvailable,
    minBookingDate,
    maxBookingDate,
    bookingDateDescription!!,
    drivers?.map { it.toDriverPosition() },
    eta,
    surge,
    bookingConfig?.toBookingConfig(),
    ProductConfig(b2bAvailable, cashAvailable, variableRideAvailable)
)
