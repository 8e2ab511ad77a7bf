/*
 * Lets the wheel logic open a reward screen or close the wheel.
 */
package torvelix.features.loyalty.wheel

import torvelix.features.loyalty.domain.Loyalty

interface WheelLoyaltyCoordinator {

    fun showWheelReward(wheelReward: Loyalty.WheelReward)

    fun dismiss()
}
