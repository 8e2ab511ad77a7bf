/*
 * Converts a shop purchase entity into its domain response, unwrapping the points info and loyalty
 * shop with !!, which throws NullPointerException when either is absent.
 */
package torvelix.features.loyalty.data

import torvelix.features.loyalty.domain.PurchaseShopResponse

fun PurchaseShopResponseEntity.toPurchaseShopResponse(): PurchaseShopResponse {
    val currentPoints = pointsInfo!!.currentPoints!!.toPoints()
    val previousPoints = pointsInfo!!.previousPoints?.toPoints()
    val shop = loyaltyShop!!.shop?.toShop()
    val wheel = loyaltyShop!!.wheel?.toWheel()
    return PurchaseShopResponse(pointsInfo!!.totalPoints, currentPoints, previousPoints, shop, wheel)
}
