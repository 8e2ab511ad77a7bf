/*
 * Wheel reward kinds; unrecognised type strings map to Unknown.
 */
package torvelix.features.loyalty.domain

enum class WheelRewardType {
    CappedPercentage,
    Partnership,
    Unknown
}
