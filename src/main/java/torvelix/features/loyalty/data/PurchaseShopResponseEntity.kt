/*
 * Gson model of the reply to a shop purchase. It holds the updated loyalty shop and points info,
 * reusing the program's shop and points entities. Both sections are nullable.
 */
package torvelix.features.loyalty.data

import com.google.gson.annotations.SerializedName

import torvelix.features.loyalty.data.LoyaltyEntity.LoyaltyShopEntity
import torvelix.features.loyalty.data.LoyaltyEntity.StatusInfoEntity

data class PurchaseShopResponseEntity(
        @SerializedName("loyalty_shop") var loyaltyShop: LoyaltyShopEntity?,
        @SerializedName("points_info") var pointsInfo: PointsInfoEntity?
) {
    /**
     * The points sections reuse LoyaltyPointsEntity, so toPoints can convert them.
     */
    data class PointsInfoEntity(
            @SerializedName("total_points") var totalPoints: Int,
            @SerializedName("current_points") var currentPoints: StatusInfoEntity.LoyaltyPointsEntity?,
            @SerializedName("previous_points") var previousPoints: StatusInfoEntity.LoyaltyPointsEntity?
    )
}
