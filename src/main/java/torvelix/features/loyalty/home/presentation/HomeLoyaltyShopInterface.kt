/*
 * Holds the data for one reward card: hex colours, texts ready to show, a cost colour given as a
 * resource id, and isEligible, which decides whether the adapter draws a lock.
 */
package torvelix.features.loyalty.home.presentation

import androidx.annotation.ColorRes
import com.torvelix.pratik.color.HexColor

interface HomeLoyaltyShopInterface {

    data class RewardItem(
        val isEligible: Boolean,
        val primaryColor: HexColor,
        val secondaryColor: HexColor,
        val title: String,
        val shortDescription: String,
        val longDescription: String,
        val cost: String,
        @ColorRes val costColor: Int,
    )
}
