/*
 * Converts a domain Location with fromLocation and wraps the result in a LocationFormEntity
 * request body.
 */
package fr.melvania.data.core.location.entity.body

import fr.melvania.data.identity.entity.response.fromLocation
import fr.melvania.domain.core.address.model.Location

fun Location.toLocationFormEntity(): LocationFormEntity {
    return LocationFormEntity(
        this.fromLocation()
    )
}
