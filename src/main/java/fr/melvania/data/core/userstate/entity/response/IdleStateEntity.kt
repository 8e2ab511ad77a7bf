/*
 * Models the idle-state response as a tree of Gson-mapped classes. The root holds an optional
 * notification, a ride recap and the rider's assets. The ride recap carries price info, a
 * DriverRecapEntity and tipping parameters, and these in turn hold tips, custom tipping settings
 * and payment info. Every class here overrides equals to compare all of its declared fields, each
 * through that field's own equals. Its hashCode folds the same fields with the factor 31, and
 * toString prints them. The nested classes are plain rather than inner, so each can be built
 * without an outer instance.
 */
package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName
import fr.melvania.data.identity.entity.response.PriceTagEntity

/**
 * The root of the response. Each of its three parts is nullable and stays null when its key is
 * missing, so callers must check before use.
 */
class IdleStateEntity {

    @SerializedName("notification")
    var notification: NotificationEntity? = null

    @SerializedName("ride")
    var rideRecap: RideRecapEntity? = null

    @SerializedName("user")
    var riderAssets: RiderAssetsEntity? = null

    /**
     * A notification with an id and the text taken from the html key. Either value may be null.
     */
    class NotificationEntity {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("html")
        var content: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationEntity) return false

            if (id != other.id) return false
            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (content?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NotificationEntity(id=$id, content=$content)"
        }

    }

    /**
     * A recap of one ride. Identifiers, state and cancellation details are kept as raw nullable
     * strings, and nothing here parses them.
     */
    class RideRecapEntity {

        @SerializedName("id")
        var id: String? = null

        @SerializedName("booking_id")
        var bookingId: String? = null // The booking id

        /**
         * The state is compared and hashed as plain text, so any spelling or case difference makes
         * two recaps unequal.
         */
        @SerializedName("state")
        var state: String? = null

        /**
         * This is a primitive with a default value. When the feedback key is missing, false from
         * the initializer stays in place, because the class has a no-argument constructor for Gson
         * to call.
         */
        @SerializedName("feedback")
        var isFeedback: Boolean = false

        @SerializedName("price_info")
        var ridePriceInfo: RidePriceInfoEntity? = null

        @SerializedName("driver")
        var driverRecap: DriverRecapEntity? = null // A structure which contains information about driver.

        /**
         * These two keys are camelCase (cancelReason, cancelActor), unlike the snake_case keys on
         * the other fields. Any rename must keep this exact spelling.
         */
        @SerializedName("cancelReason")
        var cancelReason: String? = null // The description of cancellation reason.

        @SerializedName("cancelActor")
        var cancelActor: String? = null // The description of cancellation actor.

        @SerializedName("tipping_params")
        var tippingParams: TippingParamsEntity? = null

        /**
         * Compares all nine fields in turn, so each nested entity's own equals decides whether its
         * subtree matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RideRecapEntity) return false

            if (id != other.id) return false
            if (bookingId != other.bookingId) return false
            if (state != other.state) return false
            if (isFeedback != other.isFeedback) return false
            if (ridePriceInfo != other.ridePriceInfo) return false
            if (driverRecap != other.driverRecap) return false
            if (cancelReason != other.cancelReason) return false
            if (cancelActor != other.cancelActor) return false
            if (tippingParams != other.tippingParams) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (bookingId?.hashCode() ?: 0)
            result = 31 * result + (state?.hashCode() ?: 0)
            // The Boolean adds 1 or 0, so two recaps that differ only in feedback also get
            // different hashes.
            result = 31 * result + (if (isFeedback) 1 else 0)
            result = 31 * result + (ridePriceInfo?.hashCode() ?: 0)
            result = 31 * result + (driverRecap?.hashCode() ?: 0)
            result = 31 * result + (cancelReason?.hashCode() ?: 0)
            result = 31 * result + (cancelActor?.hashCode() ?: 0)
            result = 31 * result + (tippingParams?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RideRecapEntity(id=$id, bookingId=$bookingId, state=$state, isFeedback=$isFeedback, ridePriceInfo=$ridePriceInfo, driverRecap=$driverRecap, cancelReason=$cancelReason, cancelActor=$cancelActor, tippingParams=$tippingParams)"
        }
    }

    /**
     * A wrapper around the ride_price object. A null price tag hashes to 0.
     */
    class RidePriceInfoEntity {
        @SerializedName("ride_price")
        var priceTagEntity: PriceTagEntity? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RidePriceInfoEntity) return false

            if (priceTagEntity != other.priceTagEntity) return false

            return true
        }

        override fun hashCode(): Int {
            return priceTagEntity?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "RidePriceInfoEntity(priceTagEntity=$priceTagEntity)"
        }
    }

    /**
     * The rider's credits, loyalty points and status, read from the user key.
     */
    class RiderAssetsEntity {

        @SerializedName("credits")
        var priceTagEntity: PriceTagEntity? = null

        /**
         * Defaults to 0 when the key is absent, and it is added into the hash directly as an Int.
         */
        @SerializedName("points")
        var loyaltyPoints: Int = 0

        /**
         * This field is private, but it still takes part in equals, hashCode and toString below.
         */
        @SerializedName("status")
        private var loyaltyStatus: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RiderAssetsEntity) return false

            if (priceTagEntity != other.priceTagEntity) return false
            if (loyaltyPoints != other.loyaltyPoints) return false
            if (loyaltyStatus != other.loyaltyStatus) return false

            return true
        }

        override fun hashCode(): Int {
            var result = priceTagEntity?.hashCode() ?: 0
            result = 31 * result + loyaltyPoints
            result = 31 * result + (loyaltyStatus?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RiderAssetsEntity(priceTagEntity=$priceTagEntity, loyaltyPoints=$loyaltyPoints, loyaltyStatus=$loyaltyStatus)"
        }
    }

    /**
     * Tipping settings for a ride: the currency, the preset tips, which extra buttons to show, the
     * custom-amount parameters and the payment info.
     */
    class TippingParamsEntity {

        @SerializedName("currency")
        var currency: String? = null // The currency

        /**
         * ArrayList equality is ordered and element by element through TipEntity.equals. The same
         * tips in a different order make two params unequal.
         */
        @SerializedName("tips")
        var tips: ArrayList<TipEntity>? = null

        @SerializedName("show_none_button")
        var isShowNonButton: Boolean = false // True if we need to display a button "NONE"

        @SerializedName("show_custom_button")
        var isShowCustomButton: Boolean = false // True if we need to display a button "OTHER"

        @SerializedName("custom_params")
        var customParams: CustomTippingParamsEntity? = null

        @SerializedName("payment_info")
        var paymentInfo: PaymentInfoEntity? = null

        /**
         * Compares six fields. The tips check relies on list equality, while customParams and
         * paymentInfo rely on their own overrides.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TippingParamsEntity) return false

            if (currency != other.currency) return false
            if (tips != other.tips) return false
            if (isShowNonButton != other.isShowNonButton) return false
            if (isShowCustomButton != other.isShowCustomButton) return false
            if (customParams != other.customParams) return false
            if (paymentInfo != other.paymentInfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currency?.hashCode() ?: 0
            result = 31 * result + (tips?.hashCode() ?: 0)
            result = 31 * result + (if (isShowNonButton) 1 else 0)
            result = 31 * result + (if (isShowCustomButton) 1 else 0)
            result = 31 * result + (customParams?.hashCode() ?: 0)
            result = 31 * result + (paymentInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TippingParamsEntity(currency=$currency, tips=$tips, isShowNonButton=$isShowNonButton, isShowCustomButton=$isShowCustomButton, customParams=$customParams, paymentInfo=$paymentInfo)"
        }
    }

    /**
     * Parameters for a custom tip: a min/max range, a step and a default tip.
     */
    class CustomTippingParamsEntity {

        @SerializedName("range")
        var range: TippingRangeEntity? = null

        /**
         * Stays 0 when the step key is absent from the JSON.
         */
        @SerializedName("step")
        var step: Int = 0

        /**
         * Mapped from the JSON key default.
         */
        @SerializedName("default")
        var defaultTip: TipEntity? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomTippingParamsEntity) return false

            if (range != other.range) return false
            if (step != other.step) return false
            if (defaultTip != other.defaultTip) return false

            return true
        }

        override fun hashCode(): Int {
            var result = range?.hashCode() ?: 0
            result = 31 * result + step
            result = 31 * result + (defaultTip?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CustomTippingParamsEntity(range=$range, step=$step, defaultTip=$defaultTip)"
        }
    }

    /**
     * One tip option, holding an Int amount and a string for display.
     */
    class TipEntity {
        @SerializedName("display_amount")
        var displayAmount: String? = null

        @SerializedName("amount")
        var amount: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TipEntity) return false

            if (displayAmount != other.displayAmount) return false
            if (amount != other.amount) return false

            return true
        }

        /**
         * Worked example: a displayAmount that hashes to 10 with an amount of 2 gives 31*10+2 =
         * 312.
         */
        override fun hashCode(): Int {
            var result = displayAmount?.hashCode() ?: 0
            result = 31 * result + amount
            return result
        }
        override fun toString(): String {
            return "TipEntity(displayAmount=$displayAmount, amount=$amount)"
        }
    }

    /**
     * The integer bounds of a tipping range. Both default to 0 when the key is missing.
     */
    class TippingRangeEntity {
        @SerializedName("min")
        var min: Int = 0

        @SerializedName("max")
        var max: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TippingRangeEntity) return false

            if (min != other.min) return false
            if (max != other.max) return false

            return true
        }

        /**
         * The order of the bounds matters. Min 1 and max 20 give 31*1+20 = 51, but min 20 and max
         * 1 give 31*20+1 = 621.
         */
        override fun hashCode(): Int {
            var result = min
            result = 31 * result + max
            return result
        }

        override fun toString(): String {
            return "TippingRangeEntity(min=$min, max=$max)"
        }
    }

    /**
     * Payment info made of an id and a digits string. Both are nullable.
     */
    class PaymentInfoEntity {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("digits")
        var digits: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentInfoEntity) return false

            if (id != other.id) return false
            if (digits != other.digits) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (digits?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PaymentInfoEntity(id=$id, digits=$digits)"
        }

    }

    /**
     * Root equality compares the three parts, and each part passes the comparison down its own
     * nested tree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdleStateEntity) return false

        if (notification != other.notification) return false
        if (rideRecap != other.rideRecap) return false
        if (riderAssets != other.riderAssets) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal roots hash alike as long as the nested classes keep
     * that contract as well.
     */
    override fun hashCode(): Int {
        var result = notification?.hashCode() ?: 0
        result = 31 * result + (rideRecap?.hashCode() ?: 0)
        result = 31 * result + (riderAssets?.hashCode() ?: 0)
        return result
    }

    /**
     * The output embeds each nested toString, so printing the root shows every nested field,
     * including the payment digits and the notification html.
     */
    override fun toString(): String {
        return "IdleStateEntity(notification=$notification, rideRecap=$rideRecap, riderAssets=$riderAssets)"
    }

}
