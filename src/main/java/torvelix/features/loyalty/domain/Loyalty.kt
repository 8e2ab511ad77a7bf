/*
 * Defines immutable value types for a loyalty programme: a points and status summary, a list of
 * statuses with their perks, and optional shop, wheel, deactivation and legal sections. Loyalty is
 * the root that nests every other type, so callers build it whole and read from it. As data
 * classes, all of them compare by value and are changed only through copy.
 */
package torvelix.features.loyalty.domain

import androidx.annotation.DrawableRes
import com.torvelix.pratik.color.HexColor
import java.util.Date

/**
 * A null shop, wheel, deactivated or legalInformation means that section carries no data, while
 * statuses is non-null but may be empty.
 */
data class Loyalty(
    val statusInfo: StatusInfo,
    val statuses: List<Status>,
    val shop: Shop?,
    val wheel: Wheel?,
    val deactivated: Deactivated?,
    val legalInformation: LegalInformation?
) {

    data class Deactivated(val title: String, val description: String)

    data class StatusInfo(
        val totalPoints: Int,
        val currentStatus: Int,
        val validityPeriod: ValidityPeriod?,
        val nbRidesThisYear: Int,
        val nbRideToNextStatus: Int,
        val currentPoints: Points,
        val previousPoints: Points?
    ) {

        /**
         * Each Points pairs an amount with its expiration date; currentPoints is always present,
         * while previousPoints may be null.
         */
        data class Points(val points: Int, val expirationDate: Date)

        data class ValidityPeriod(val startDate: Date, val endDate: Date)
    }

    data class Status(
        val color: HexColor,
        @DrawableRes val icon: Int,
        val type: String,
        val name: String,
        val minRidePerYear: Int,
        val perks: List<Perk>
    ) {

        enum class Type { Referral, PointsPerCurrency, Unknown }

        /**
         * The type field takes one of the three Type values declared above.
         */
        data class Perk(
            val type: Type,
            val title: String,
            val label: String,
            val iconUrl: String,
            val activated: Boolean
        )
    }

    data class Shop(val isActive: Boolean, val rewards: List<ShopReward>)

    data class Wheel(
        val isActive: Boolean,
        val isEligible: Boolean,
        val cost: Int,
        val rewards: List<WheelReward>
    )

    data class LegalInformation(val url: String)

    data class WheelReward(
        val id: String,
        val displayProperties: DisplayProperties,
        val type: WheelRewardType
    ) {

        /**
         * imageUrl may be null here, whereas ShopReward's display properties have no image field
         * at all.
         */
        data class DisplayProperties(
            val title: String,
            val shortDescription: String,
            val longDescription: String,
            val innerShortDescription: String,
            val innerLongDescription: String,
            val primaryColor: HexColor,
            val secondaryColor: HexColor,
            val imageUrl: String?
        )
    }

    data class ShopReward(
        val id: String,
        val cost: Int,
        val isEligible: Boolean,
        val displayProperties: DisplayProperties
    ) {

        data class DisplayProperties(
            val title: String,
            val shortDescription: String,
            val longDescription: String,
            val innerShortDescription: String,
            val innerLongDescription: String,
            val primaryColor: HexColor,
            val secondaryColor: HexColor
        )
    }
}
