/*
 * Shop purchase result: total and current points, plus optional previous points, shop and wheel.
 */
package torvelix.features.loyalty.domain

data class PurchaseShopResponse(
    val totalPoints: Int,
    val currentPoints: Loyalty.StatusInfo.Points,
    val previousPoints: Loyalty.StatusInfo.Points?,
    val shop: Loyalty.Shop?,
    val wheel: Loyalty.Wheel?
)
