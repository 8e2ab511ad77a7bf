package torvelix.features.loyalty.data

import torvelix.features.loyalty.domain.PurchaseWheelResponse

fun PurchaseWheelResponseEntity.toPurchaseWheelResponse(): PurchaseWheelResponse {
    val currentPoints = toPoints(pointsInfo.currentPoints)
    val previousPoints = pointsInfo.previousPoints?.run(::toPoints)
    val shop = loyaltyShop.shop?.run(::toShop)
    val wheel = loyaltyShop.wheel?.run(::toWheel)
    // The winning reward is mapped without a null check, unlike shop and wheel, since the entity
    // declares it non-null.
    val reward = winningReward.toWheelReward()
    return PurchaseWheelResponse(pointsInfo.totalPoints, currentPoints, previousPoints, shop, wheel, reward)
}
