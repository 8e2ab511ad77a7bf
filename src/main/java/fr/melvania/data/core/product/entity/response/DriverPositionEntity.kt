/*
 * Gson model of a driver and its path, mapped to a domain DriverPosition.
 */
package fr.melvania.data.core.product.entity.response

import com.google.gson.annotations.SerializedName
import fr.melvania.domain.core.product.model.DriverPosition
import java.util.LinkedList

data class DriverPositionEntity(
    @SerializedName("id") private val id: String?,
    @SerializedName("path") private val path: LinkedList<PathPositionEntity>
) {

    fun toDriverPosition(): DriverPosition {
        // The driver's current position is the first path point's position, or null when the path
        // is empty; id must be present.
        val points = path.map { it.toPathPoint() }
        return DriverPosition(
            id!!,
            points.firstOrNull()?.position,
            points
        )
    }
}
