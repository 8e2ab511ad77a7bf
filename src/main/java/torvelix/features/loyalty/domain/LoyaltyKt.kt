/*
 * Helpers that resolve the current loyalty status and parse wheel reward types.
 */
package torvelix.features.loyalty.domain

val Loyalty.currentStatus: Loyalty.Status
    get() = statuses[statusInfo.currentStatus]

/**
 * Matches exactly, so "Partnership" becomes Unknown.
 */
fun String.toWheelRewardType(): WheelRewardType = when (this) {
    "partnership" -> WheelRewardType.Partnership
    "capped_percentage" -> WheelRewardType.CappedPercentage
    else -> WheelRewardType.Unknown
}
