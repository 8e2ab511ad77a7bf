/*
 * Turns the nullable network entities of the loyalty program into domain Loyalty models.
 * toBusinessModel is the entry point. It maps the status info, each status level, and the shop,
 * wheel, deactivation and legal sections, with one small mapper for each nested entity. Required
 * fields are unwrapped with !!, so a missing required field throws NullPointerException during
 * mapping. Optional sections stay null in the model. Status colors and icons fall back to values
 * chosen by rank.
 */
@file:JvmName("LoyaltyEntityKt")

package torvelix.features.loyalty.data

import com.torvelix.pratik.color.HexColor

import torvelix.features.loyalty.R
import torvelix.features.loyalty.data.LoyaltyEntity.LegalInformationEntity
import torvelix.features.loyalty.data.LoyaltyEntity.LoyaltyShopEntity
import torvelix.features.loyalty.data.LoyaltyEntity.LoyaltyStatusEntity
import torvelix.features.loyalty.data.LoyaltyEntity.StatusInfoEntity
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.domain.toWheelRewardType

// Fallback color for a status rank when the backend sends none
private fun statusColor(it: Int): HexColor = when (it) {
    1 -> "#768ab3"
    2 -> "#ffbe00"
    3 -> "#0075e3"
    else -> "#ff3354"
}.let { HexColor(it) }

/**
 * The backend color string wins, and the rank palette is used only when it is null. For example,
 * rank 2 with no color gets the second palette entry, while rank 0 or 4 gets the default.
 */
private fun LoyaltyStatusEntity.resolveStatusColor(): HexColor = color?.let { HexColor(it) }
        ?: statusColor(rank)

/**
 * The icon index is one above the rank: rank 1 uses status_2 and rank 3 uses status_4. Any other
 * rank, including 0 or a negative one, uses status_1.
 */
private fun LoyaltyStatusEntity.statusIconRes(): Int = rank.let {
    when (it) {
        1 -> R.drawable.ic_loyalty_status_2
        2 -> R.drawable.ic_loyalty_status_3
        3 -> R.drawable.ic_loyalty_status_4
        else -> R.drawable.ic_loyalty_status_1
    }
}

/**
 * A deactivated section must carry both a title and a description, or mapping throws.
 */
private fun LoyaltyShopEntity.DeactivatedEntity.toDeactivated(): Loyalty.Deactivated =
        Loyalty.Deactivated(this.title!!, this.description!!)

private fun LegalInformationEntity.toLegalInformation(): Loyalty.LegalInformation =
        Loyalty.LegalInformation(this.url!!)

fun LoyaltyShopEntity.ShopEntity.toShop(): Loyalty.Shop =
        Loyalty.Shop(this.isActive, this.rewards!!.map { it.toShopReward() })

private fun LoyaltyShopEntity.ShopEntity.ShopRewardEntity.DisplayProperties.toShopDisplayProperties(): Loyalty.ShopReward.DisplayProperties =
        Loyalty.ShopReward.DisplayProperties(this.title!!, this.shortDescription!!, this.longDescription!!,
                this.innerShortDescription!!, this.innerLongDescription!!,
                HexColor(this.primaryColor!!), HexColor(this.secondaryColor!!))

/**
 * cost and isEligible are non-null primitives and pass through as they are; the id and display
 * properties are required.
 */
private fun LoyaltyShopEntity.ShopEntity.ShopRewardEntity.toShopReward(): Loyalty.ShopReward =
        Loyalty.ShopReward(this.id!!, this.cost, this.isEligible, this.displayProperties!!.toShopDisplayProperties())

private fun LoyaltyStatusEntity.LoyaltyPerkEntity.toPerk(): Loyalty.Status.Perk =
        Loyalty.Status.Perk(this.type!!.toPerkType(), this.title!!, this.label!!, this.iconUrl!!, this.activated)

/**
 * An unexpected type string yields Unknown instead of throwing, so the perk is still built.
 */
private fun String.toPerkType(): Loyalty.Status.Type = when (this) {
    "points-per-currency" -> Loyalty.Status.Type.PointsPerCurrency
    "referral" -> Loyalty.Status.Type.Referral
    else -> Loyalty.Status.Type.Unknown
}

/**
 * perks may be empty but not null; each status keeps the perks in the order received.
 */
private fun LoyaltyStatusEntity.toStatus(): Loyalty.Status =
        Loyalty.Status(this.resolveStatusColor(), this.statusIconRes(),
                this.type!!, this.name!!, this.minRidePerYear, perks = this.perks!!.map { it.toPerk() })

fun StatusInfoEntity.LoyaltyPointsEntity.toPoints() = Loyalty.StatusInfo.Points(this.points, this.expirationDate!!)

private fun StatusInfoEntity.ValidityPeriodEntity.toValidityPeriod(): Loyalty.StatusInfo.ValidityPeriod =
        Loyalty.StatusInfo.ValidityPeriod(startDate!!, endDate!!)

/**
 * currentPoints is required, but a missing validity period or missing previous points becomes null
 * in the model.
 */
private fun StatusInfoEntity.toStatusInfo() = Loyalty.StatusInfo(this.totalPoints,
        this.currentRank, this.validityPeriod?.toValidityPeriod(),
        this.nbRidesThisYear, this.nbRideToNextStatus, this.currentPoints!!.toPoints(),
        this.previousPoints?.toPoints())

/**
 * Rewards keep the backend order; an empty list gives a wheel with no rewards, and a null list
 * throws.
 */
fun LoyaltyShopEntity.WheelEntity.toWheel(): Loyalty.Wheel =
        Loyalty.Wheel(this.isActive, this.isEligible, this.cost, this.rewards!!.map { it.toWheelReward() })

/**
 * This matches the shop mapping except for imageUrl, which passes through unchecked and may be
 * null.
 */
private fun LoyaltyShopEntity.WheelEntity.WheelRewardEntity.DisplayProperties.toWheelDisplayProperties(): Loyalty.WheelReward.DisplayProperties =
        Loyalty.WheelReward.DisplayProperties(this.title!!, this.shortDescription!!, this.longDescription!!,
                this.innerShortDescription!!, this.innerLongDescription!!,
                HexColor(this.primaryColor!!), HexColor(this.secondaryColor!!), this.imageUrl)

fun LoyaltyShopEntity.WheelEntity.WheelRewardEntity.toWheelReward(): Loyalty.WheelReward =
        Loyalty.WheelReward(this.id!!, this.displayProperties!!.toWheelDisplayProperties(),
                this.rewardType!!.toWheelRewardType())

/**
 * statusInfo, statuses and loyaltyShop are required, and only the first loyaltyShop access is
 * checked with !!. The shop, wheel, deactivated and legal sections are each optional.
 */
fun LoyaltyEntity.toBusinessModel(): Loyalty =
        Loyalty(this.statusInfo!!.toStatusInfo(),
                this.statuses!!.map { it.toStatus() }, this.loyaltyShop!!.shop?.toShop(),
                this.loyaltyShop.wheel?.toWheel(), this.loyaltyShop.deactivated?.toDeactivated(),
                this.legalInformation?.toLegalInformation())
