/*
 * Holds a loyalty tier, point count, optional status name and hex color.
 */
package fr.melvania.domain.payment.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torvelix.pratik.color.HexColor
import java.io.Serializable

data class Loyalty(
    val status: Status,
    val points: Int,
    val statusName: String?,
    val color: HexColor
) : Serializable {
    /**
     * Each tier carries a drawable id, a display title and a color id.
     */
    enum class Status(@DrawableRes val drawable: Int, val title: String, @ColorRes val color: Int) {
        /**
         * UNKNOWN uses -1 in place of both resource ids.
         */
        UNKNOWN(-1, "unknown", -1),
        RED(2131231392, "RED", 2131099922),
        SILVER(2131231393, "SILVER", 2131099923),
        GOLD(2131231390, "GOLD", 2131099920),
        PLATINUM(2131231391, "PLATINUM", 2131099921)
    }
}
