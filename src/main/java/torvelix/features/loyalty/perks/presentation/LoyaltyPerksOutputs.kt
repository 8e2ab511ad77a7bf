/*
 * Describes the perks screen's single output stream: a list of sections, each with a title, icon
 * resource, checked flag and its own checked perks.
 */
package torvelix.features.loyalty.perks.presentation

import androidx.annotation.DrawableRes
import io.reactivex.Observable

interface LoyaltyPerksOutputs {

    fun sections(): Observable<List<Section>>

    data class Section(
            val title: String,
            val perks: List<Perk>,
            @DrawableRes val drawable: Int,
            val checked: Boolean
    ) {
        data class Perk(
                val checked: Boolean,
                val title: String,
                val description: String)
    }
}
