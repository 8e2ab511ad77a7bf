/*
 * Wheel purchase result: points, optional shop and wheel, and the always-present reward won.
 */
package torvelix.features.loyalty.domain

data class PurchaseWheelResponse(
    val totalPoints: Int,
    val currentPoints: Loyalty.StatusInfo.Points,
    val previousPoints: Loyalty.StatusInfo.Points?,
    val shop: Loyalty.Shop?,
    val wheel: Loyalty.Wheel?,
    val winningReward: Loyalty.WheelReward
)
