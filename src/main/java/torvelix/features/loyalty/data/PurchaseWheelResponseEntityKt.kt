/*
 * Maps a wheel purchase entity to its domain response; shop, wheel and previous points stay null
 * when missing, while the winning reward is always converted.
 */
package torvelix.features.loyalty.data

import torvelix.features.loyalty.domain.PurchaseWheelResponse

fun PurchaseWheelResponseEntity.toPurchaseWheelResponse(): PurchaseWheelResponse {
    val currentPoints = pointsInfo.currentPoints.toPoints()
    val previousPoints = pointsInfo.previousPoints?.toPoints()
    val shop = loyaltyShop.shop?.toShop()
    val wheel = loyaltyShop.wheel?.toWheel()
    val reward = winningReward.toWheelReward()
    return PurchaseWheelResponse(pointsInfo.totalPoints, currentPoints, previousPoints, shop, wheel, reward)
}
