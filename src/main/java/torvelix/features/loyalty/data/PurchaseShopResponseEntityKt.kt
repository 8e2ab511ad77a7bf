package torvelix.features.loyalty.data

import torvelix.features.loyalty.domain.PurchaseShopResponse

fun PurchaseShopResponseEntity.toPurchaseShopResponse(): PurchaseShopResponse {
    val currentPoints = toPoints(pointsInfo.currentPoints)
    // Previous points, shop and wheel are optional in the response and stay null when absent.
    val previousPoints = pointsInfo.previousPoints?.run(::toPoints)
    val shop = loyaltyShop.shop?.run(::toShop)
    val wheel = loyaltyShop.wheel?.run(::toWheel)
    return PurchaseShopResponse(pointsInfo.totalPoints, currentPoints, previousPoints, shop, wheel)
}
