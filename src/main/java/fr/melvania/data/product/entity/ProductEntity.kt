/*
 * Extension functions map the parsed entities to domain models, using !! to require fields the
 * domain types need. toNearby drops id and surge, which the domain types don't take.
 */
package fr.melvania.data.product.entity

import fr.melvania.data.product.entity.PickupLocationDataEntity.NearByProductTypesEntity
import fr.melvania.data.product.entity.PickupLocationDataEntity.NearByProductTypesEntity.ProductPositionEntity
import fr.melvania.data.product.entity.PickupLocationDataEntity.NearByProductTypesEntity.ProductPositionEntity.ProductPathEntity
import fr.melvania.data.product.entity.PickupLocationDataEntity.ZoneConfigurationEntity.ProductTypeEntity.BookingConfigEntity
import fr.melvania.domain.core.product.model.Position
import fr.melvania.domain.product.BookingConfig
import fr.melvania.domain.product.Nearby
import fr.melvania.domain.product.Product
import fr.melvania.domain.product.ProductPath

/**
 * A null date or description throws NullPointerException, while the three second counts are copied
 * unchanged.
 */
fun BookingConfigEntity.toBookingConfig() =
    BookingConfig(minDate!!, maxDate!!, dateSelectorDescription!!, span, granularity, airportMaxDelay)

fun List<ProductPositionEntity>.toProducts() = map { Product(it.id!!, it.path!!.toProductPaths()) }

/**
 * eta passes through even when null, but a null product list throws.
 */
fun NearByProductTypesEntity.toNearby() = Nearby(eta, nearByProducts!!.toProducts())

fun List<ProductPathEntity>.toProductPaths(): List<ProductPath> = map {
    // Example: longitude 2.35, latitude 48.85 and course 90 become Position(48.85, 2.35, 90).
    ProductPath(Position(it.latitude, it.longitude, it.course), it.timestamp)
}
