/*
 * Gson request body that wraps a LocationEntity under the JSON key position.
 */
package fr.melvania.data.core.location.entity.body

import com.google.gson.annotations.SerializedName
import fr.melvania.data.identity.entity.response.LocationEntity

data class LocationFormEntity(
    @SerializedName("position") private val location: LocationEntity
)
