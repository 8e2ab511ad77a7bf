/*
 * Copies latitude and longitude field by field between the domain Location and LocationEntity, in
 * both directions.
 */
package fr.melvania.data.identity.entity.response

import fr.melvania.domain.core.address.model.Location

fun Location.fromLocation(): LocationEntity = LocationEntity(
	latitude = latitude,
	longitude = longitude
)

fun LocationEntity.toLocation(): Location = Location(
	latitude = latitude,
	longitude = longitude
)
