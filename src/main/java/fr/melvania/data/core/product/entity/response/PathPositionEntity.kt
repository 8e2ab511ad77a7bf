/*
 * Gson model of one timestamped path point, converted by toPathPoint into a PathPoint that holds a
 * Position.
 */
package fr.melvania.data.core.product.entity.response

import com.google.gson.annotations.SerializedName
import fr.melvania.domain.core.product.model.PathPoint
import fr.melvania.domain.core.product.model.Position

data class PathPositionEntity(
    @SerializedName("date") private val date: Long,
    @SerializedName("latitude") private val latitude: Double,
    @SerializedName("longitude") private val longitude: Double,
    @SerializedName("course") private val orientation: Float?
) {

    /**
     * The JSON course value becomes the Position orientation and stays null when it is missing.
     */
    fun toPathPoint() =
        PathPoint(date, Position(latitude, longitude, orientation))
}
