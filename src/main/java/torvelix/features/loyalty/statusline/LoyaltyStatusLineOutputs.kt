/*
 * Describes what the status line shows: an ordered list of statuses, each with a drawable resource
 * id, a title and a current flag.
 */
package torvelix.features.loyalty.statusline

import androidx.annotation.DrawableRes
import io.reactivex.Observable

interface LoyaltyStatusLineOutputs {

    data class Status(
            /** The drawable resource Int */
            @DrawableRes val drawable: Int,
            val title: String,
            val isCurrent: Boolean
    )

    val statuses: Observable<List<Status>>

}
