/*
 * Maps a loyalty-program JSON payload onto nested data classes that Gson fills through their
 * SerializedName keys. The root holds the member's status progress, the list of statuses with
 * their perks, the points shop and a legal link. The nested types only hold the data for the layer
 * above and contain no logic. A Kotlin property can be renamed freely, but its annotation string
 * must keep matching the payload key.
 */
package torvelix.features.loyalty.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All four top-level sections are nullable, so a consumer has to cope with a payload that leaves
 * out any of them.
 */
data class LoyaltyEntity(
    @SerializedName("status_info") val statusInfo: StatusInfoEntity?,
    @SerializedName("statuses") val statuses: List<LoyaltyStatusEntity>?,
    @SerializedName("loyalty_shop") val loyaltyShop: LoyaltyShopEntity?,
    @SerializedName("legal_information") val legalInformation: LegalInformationEntity?,
) {

    /**
     * The Int counters are non-nullable primitives. Under Gson's usual reflective construction, a
     * missing key leaves the counter at 0 rather than failing, so 0 cannot be told apart from
     * absent. The property nbRideToNextStatus reads the nb_rides_to_next_status key.
     */
    data class StatusInfoEntity(
        @SerializedName("total_points") val totalPoints: Int,
        @SerializedName("current_rank") val currentRank: Int,
        @SerializedName("status_validity_period") val validityPeriod: ValidityPeriodEntity?,
        @SerializedName("nb_rides_this_year") val nbRidesThisYear: Int,
        @SerializedName("nb_rides_to_next_status") val nbRideToNextStatus: Int,
        @SerializedName("current_points") val currentPoints: LoyaltyPointsEntity?,
        @SerializedName("previous_points") val previousPoints: LoyaltyPointsEntity?,
    ) {
        /**
         * How startDate and endDate are parsed from JSON depends on the date settings of the Gson
         * instance that deserializes this payload.
         */
        data class ValidityPeriodEntity(
            @SerializedName("start_date") val startDate: Date?,
            @SerializedName("end_date") val endDate: Date?,
        )

        /**
         * StatusInfoEntity uses this type twice, once for current_points and once for
         * previous_points, and each copy carries its own expiration date.
         */
        data class LoyaltyPointsEntity(
            @SerializedName("points") val points: Int,
            @SerializedName("expiration_date") val expirationDate: Date?,
        )

    }

    /**
     * The property minRidePerYear reads the min_rides_per_year key. As with the other Int fields,
     * a missing rank or minimum comes through as 0.
     */
    data class LoyaltyStatusEntity(
        @SerializedName("rank") val rank: Int,
        @SerializedName("color") val color: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("min_rides_per_year") val minRidePerYear: Int,
        @SerializedName("perks") val perks: List<LoyaltyPerkEntity>?,
    ) {
        /**
         * The is_activated key lands in activated, and a missing key yields false.
         */
        data class LoyaltyPerkEntity(
            @SerializedName("type") val type: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("label") val label: String?,
            @SerializedName("icon_url") val iconUrl: String?,
            @SerializedName("is_activated") val activated: Boolean,
        )
    }

    /**
     * The wheel, shop and disabled-notice blocks are separate nullable objects. The property
     * deactivated is filled from the loyalty_shop_disabled key.
     */
    data class LoyaltyShopEntity(
        @SerializedName("wheel") val wheel: WheelEntity?,
        @SerializedName("shop") val shop: ShopEntity?,
        @SerializedName("loyalty_shop_disabled") val deactivated: DeactivatedEntity?,
    ) {
        data class DeactivatedEntity(
            @SerializedName("title") val title: String?,
            @SerializedName("description") val description: String?,
        )

        /**
         * The isActive and isEligible flags are independent of each other, and cost reads the
         * points_cost key.
         */
        data class WheelEntity(
            @SerializedName("is_active") val isActive: Boolean,
            @SerializedName("is_eligible") val isEligible: Boolean,
            @SerializedName("points_cost") val cost: Int,
            @SerializedName("rewards") val rewards: List<WheelRewardEntity>?,
        ) {
            /**
             * The underscore-prefixed _id key maps to id, and type maps to rewardType.
             */
            data class WheelRewardEntity(
                @SerializedName("_id") val id: String?,
                @SerializedName("display_properties") val displayProperties: DisplayProperties?,
                @SerializedName("type") val rewardType: String?,
            ) {
                data class DisplayProperties(
                    @SerializedName("title") val title: String?,
                    @SerializedName("short_description") val shortDescription: String?,
                    @SerializedName("long_description") val longDescription: String?,
                    @SerializedName("inner_short_description") val innerShortDescription: String?,
                    @SerializedName("inner_long_description") val innerLongDescription: String?,
                    @SerializedName("primary_color") val primaryColor: String?,
                    @SerializedName("secondary_color") val secondaryColor: String?,
                    @SerializedName("image_url") val imageUrl: String?,
                )
            }
        }

        data class ShopEntity(
            @SerializedName("is_active") val isActive: Boolean,
            @SerializedName("rewards") val rewards: List<ShopRewardEntity>?,
        ) {
            /**
             * Each shop reward carries its own points_cost and is_eligible values, separate from
             * the wheel's single cost.
             */
            data class ShopRewardEntity(
                @SerializedName("_id") val id: String?,
                @SerializedName("points_cost") val cost: Int,
                @SerializedName("is_eligible") val isEligible: Boolean,
                @SerializedName("display_properties") val displayProperties: DisplayProperties?,
            ) {
                /**
                 * This class lacks the image_url field that the wheel reward's DisplayProperties
                 * has. The two nested classes are distinct types, so one cannot be passed where
                 * the other is expected.
                 */
                data class DisplayProperties(
                    @SerializedName("title") val title: String?,
                    @SerializedName("short_description") val shortDescription: String?,
                    @SerializedName("long_description") val longDescription: String?,
                    @SerializedName("inner_short_description") val innerShortDescription: String?,
                    @SerializedName("inner_long_description") val innerLongDescription: String?,
                    @SerializedName("primary_color") val primaryColor: String?,
                    @SerializedName("secondary_color") val secondaryColor: String?,
                )
            }
        }
    }

    /**
     * The legal url is kept as a nullable raw string.
     */
    data class LegalInformationEntity(
        @SerializedName("url") val url: String?,
    )
}
