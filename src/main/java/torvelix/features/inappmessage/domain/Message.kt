/*
 * Describes the messages the feature can show. Each has a title, an optional description and an
 * optional drawable resource id. The three known kinds are routed and tracked by the interactor
 * and the tracker, while Unknown is neither.
 */
package torvelix.features.inappmessage.domain

import androidx.annotation.DrawableRes

sealed class Message {
    abstract val title: String
    abstract val description: String?
    @get:DrawableRes
    abstract val image: Int?

    data class WheelOnNextRide(
        override val title: String,
        override val description: String?,
        override val image: Int? = null
    ) : Message()

    /**
     * Unlike WheelOnNextRide, description defaults to null here and image must be given.
     */
    data class NeedToMigrate(
        override val title: String,
        override val description: String? = null,
        override val image: Int?
    ) : Message()

    data class NeedToSettleDebt(
        override val title: String,
        override val description: String? = null,
        override val image: Int?
    ) : Message()

    data class Unknown(
        override val title: String,
        override val description: String?,
        override val image: Int?,
        val source: String,
        val type: String,
    ) : Message()
}
