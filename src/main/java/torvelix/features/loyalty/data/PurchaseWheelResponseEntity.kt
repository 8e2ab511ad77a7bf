/*
 * Gson-mapped shape of a wheel purchase reply: the updated loyalty shop, the reward won and the
 * points info, each read from its snake_case JSON key.
 */
package torvelix.features.loyalty.data

import com.google.gson.annotations.SerializedName
import torvelix.features.loyalty.data.LoyaltyEntity.LoyaltyShopEntity
import torvelix.features.loyalty.data.LoyaltyEntity.LoyaltyShopEntity.WheelEntity.WheelRewardEntity
import torvelix.features.loyalty.data.LoyaltyEntity.StatusInfoEntity.LoyaltyPointsEntity

data class PurchaseWheelResponseEntity(
    @SerializedName("loyalty_shop")
    val loyaltyShop: LoyaltyShopEntity,
    @SerializedName("winning_reward")
    val winningReward: WheelRewardEntity,
    @SerializedName("points_info")
    val pointsInfo: PointsInfoEntity
) {

    /**
     * Only previous_points may be null here; the mapper copies totalPoints straight through and
     * converts both points entries.
     */
    data class PointsInfoEntity(
        @SerializedName("total_points")
        val totalPoints: Int,
        @SerializedName("current_points")
        val currentPoints: LoyaltyPointsEntity,
        @SerializedName("previous_points")
        val previousPoints: LoyaltyPointsEntity?
    )

}
