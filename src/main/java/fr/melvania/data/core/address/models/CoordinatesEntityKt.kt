package fr.melvania.data.core.address.models

import fr.melvania.domain.core.address.model.Location

/**
 * Mapping function
 */
fun CoordinatesEntity.toLocation(): Location = Location(this.latitude, this.longitude)
