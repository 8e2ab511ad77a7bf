/*
 * Maps a "polygon" AreaEntity, matched in any letter case, to a domain Area; any other type
 * throws.
 */
package fr.melvania.data.core.address.models

import fr.melvania.domain.core.address.model.Area
import fr.melvania.domain.core.address.model.Location

import java.util.Locale

import org.jcodec.api.UnsupportedFormatException

/**
 * Mapping function
 */
fun AreaEntity.toArea(): Area {
    if (this.type.toLowerCase(Locale.US) != "polygon") {
        throw UnsupportedFormatException("AreaEntity is supporting only one `polygon` object for now")
    }

    // Rings merge into one list and pair order is swapped: [1.0, 2.0] gives Location(2.0, 1.0).
    val coordinates = this.coordinates.flatten().map { Location(it[1], it[0]) }
    return Area(this.type, coordinates)
}
