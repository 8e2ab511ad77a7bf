/*
 * Holds the wheel's list size and where the reward sits in that list.
 */
package torvelix.features.loyalty.wheel

data class SpinTheWheelAnimationParameters(
    val listSize : Int,
    val rewardPosition : Int
)
