/*
 * Serializable rider balance: an optional price tag plus loyalty points wrapped in their own type.
 */
package fr.melvania.domain.core.userstate.model

import fr.melvania.domain.identity.model.PriceTag

import java.io.Serializable

data class RiderAssets(
  val priceTag: PriceTag?,
  val loyaltyPoints: LoyaltyPoints
) : Serializable {

  data class LoyaltyPoints(val value: Int) : Serializable
}
