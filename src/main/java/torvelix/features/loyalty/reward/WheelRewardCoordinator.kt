/*
 * Exposes the reward screen's two exits: going to ordering, or closing.
 */
package torvelix.features.loyalty.reward

interface WheelRewardCoordinator {
    fun navigateToOrder()
    fun dismiss()
}
