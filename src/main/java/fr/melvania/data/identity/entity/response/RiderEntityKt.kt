/*
 * Maps rider response entities to domain models: A/B test flags to AbTestConfig and in-app message
 * entities to Message. Both are internal extension functions, so only code in this module can call
 * them.
 */
@file:JvmName("RiderEntityKt")

package fr.melvania.data.identity.entity.response

import fr.melvania.domain.identity.model.AbTestConfig
import torvelix.features.inappmessage.domain.Message

internal fun RiderEntity.AbTestEntity?.toAbTestConfig(): AbTestConfig =
    if (this != null) {
        // A null flag counts as false. The second argument is true if either new-order flag is
        // true; for example, B2C null and B2B true gives true.
        AbTestConfig(
            this.strikeThroughPriceAbTest ?: false,
            this.isNewOrderEnabledAndroidB2C == true || this.isNewOrderEnabledAndroidB2B == true,
            this.newLoyaltyOnBoarding ?: false
        )
    } else {
        AbTestConfig()
    }

/**
 * A null title throws NullPointerException from the !! in every branch.
 */
internal fun RiderEntity.MessageEntity.toMessage(): Message {
    // Only source "loyalty_shop" with type "wheel_on_next_ride" gives a typed message. Any other
    // pair becomes Unknown carrying the raw source and type.
    return when (this.source) {
        "loyalty_shop" -> {
            when (this.type) {
                "wheel_on_next_ride" -> Message.WheelOnNextRide(
                    this.title!!,
                    this.description
                )
                else -> Message.Unknown(this.title!!, this.description, null, this.source.orEmpty(), this.type.orEmpty())
            }
        }
        else -> Message.Unknown(this.title!!, this.description, null, this.source.orEmpty(), this.type.orEmpty())
    }
}
