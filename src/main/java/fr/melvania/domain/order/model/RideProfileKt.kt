/*
 * Extension functions that turn a ride profile's type and payment state into values for display
 * and booking: localized labels, drawable icons, profile images, account types, ordinals and
 * priorities. Many of them use an exhaustive when over the sealed RideProfileType, so adding a new
 * type forces each of them to handle it. Several treat B2CPro and B2B alike, while labels,
 * priority and type matching keep the three kinds apart. The payment helpers read
 * PaymentMethodState, and getSelectedPaymentMethod returns a method only for the Selected state.
 */
package fr.melvania.domain.order.model

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.utils.image.Image
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.translations.Localized
import fr.melvania.domain.identity.model.TagPolicy
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.payment.model.SecondaryPaymentMethod
import fr.melvania.domain.payment.model.displayLabel
import fr.melvania.domain.payment.model.toPaymentCode

fun RideProfile.canAddCard(): Boolean = this.paymentMethodState == PaymentMethodState.CanAddACard

fun RideProfileType.toAccountType(): AccountType = when (this) {
    RideProfileType.B2C -> AccountType.PERSONAL
    RideProfileType.B2CPro, is RideProfileType.B2B -> AccountType.PROFESSIONAL
}

// Selected payment method

fun PaymentMethodState.Selected.getPaymentMethodLabel(ignoreSecondary: Boolean): Localized =
    if (secondaryPaymentMethod.isPresent && !ignoreSecondary) {
        // A present secondary method takes the place of the primary label unless ignoreSecondary
        // is set. Loyalty gets its own string, and any other secondary kind falls back to the
        // credit string.
        when (secondaryPaymentMethod.orNull()) {
            is SecondaryPaymentMethod.Loyalty -> Localized.String(R.string.bookingform_payment_code_loyalty)
            else -> Localized.String(R.string.bookingform_payment_code_credit)
        }
    } else Localized.Literal(paymentMethod.displayLabel)

/**
 * Uses the same rule as getPaymentMethodLabel: the secondary method wins unless ignored, the
 * loyalty icon is used for Loyalty and the voucher icon for any other secondary kind.
 */
fun PaymentMethodState.Selected.getPaymentMethodIconRes(ignoreSecondary: Boolean): Int =
    if (secondaryPaymentMethod.isPresent && !ignoreSecondary) {
        when (secondaryPaymentMethod.orNull()) {
            is SecondaryPaymentMethod.Loyalty -> R.drawable.ic_loyalty_amex_32
            else -> R.drawable.ic_voucher_16
        }
    } else paymentMethod.icon

// Estimate profile

fun RideProfile.getProfileImage(imageLoader: ImageLoader): Image = when (this.rideProfileType) {
    RideProfileType.B2C -> Image.Resource(R.drawable.ic_badge_estimate_profile_grey)
    RideProfileType.B2CPro -> Image.Resource(R.drawable.ic_badge_estimate_profile_cip)
    is RideProfileType.B2B -> this.rideProfileType.company.logoUrl?.let {
        // A company with a logo URL gets a network image that is not stored, with the same badge
        // drawable passed for both drawable arguments. A null URL uses that badge as a plain
        // resource.
        Image.Url(
            it,
            imageLoader,
            ImageLoader.NetworkPolicy.NoStore,
            R.drawable.ic_badge_estimate_profile_cip,
            R.drawable.ic_badge_estimate_profile_cip
        )
    } ?: Image.Resource(R.drawable.ic_badge_estimate_profile_cip)
}

/**
 * Personal profiles always return the method id. Pro and company profiles return the id only when
 * the method has no card number, and null otherwise.
 */
fun RideProfileType.getPaymentLabel(paymentMethod: PaymentMethod): String? = when (this) {
    RideProfileType.B2C -> paymentMethod.id
    RideProfileType.B2CPro, is RideProfileType.B2B -> if (paymentMethod.hasCardNumber().not()) paymentMethod.id else null
}

/**
 * CanAddACard and Unusable both give null, and the exhaustive when makes any new state fail to
 * compile until it is handled here.
 */
fun RideProfile.getSelectedPaymentMethod(): PaymentMethod? = with(paymentMethodState) {
    when (this) {
        PaymentMethodState.CanAddACard -> null
        is PaymentMethodState.Selected -> paymentMethod
        is PaymentMethodState.Unusable -> null
    }
}

/**
 * Gives the same 0/1 split as getProfileTypeOrdinal, but works on a bare RideProfileType.
 */
fun RideProfileType.getTypeOrdinal(): Int = when (this) {
    RideProfileType.B2C -> 0
    RideProfileType.B2CPro, is RideProfileType.B2B -> 1
}

/**
 * Personal profiles always summarize with the secondary-method code. Pro and company profiles use
 * the primary id when it has a card number, and the secondary code otherwise.
 */
fun RideProfileType.getPaymentSummary(paymentMethod: PaymentMethod, secondaryPaymentMethod: Optional<SecondaryPaymentMethod>): String = when (this) {
    is RideProfileType.B2C -> secondaryPaymentMethod.toPaymentCode()
    RideProfileType.B2CPro, is RideProfileType.B2B -> if (paymentMethod.hasCardNumber()) paymentMethod.id else secondaryPaymentMethod.toPaymentCode()
}

fun RideProfile.getProfileLabel(): Localized = when (rideProfileType) {
    RideProfileType.B2C -> Localized.String(R.string.bookingform_category_personal_title)
    RideProfileType.B2CPro -> Localized.String(R.string.bookingform_category_professional_title)
    is RideProfileType.B2B -> Localized.Literal(rideProfileType.company.name)
}

/**
 * Any state other than Unusable gives a null reason, which falls to else and returns true.
 * Unusable returns false only for UnavailableForOthers or UnavailableInZone.
 */
fun RideProfile.isPaymentUsable(): Boolean =
    (paymentMethodState as? PaymentMethodState.Unusable)?.reason.let { reason ->
        when (reason) {
            is PaymentMethodState.Unusable.Reason.UnavailableForOthers,
            is PaymentMethodState.Unusable.Reason.UnavailableInZone -> false
            else -> true
        }
    }

fun RideProfile.isNotPersonal() = rideProfileType !is RideProfileType.B2C

/**
 * Only the REQUIRED company tag policy returns true; every other policy returns false.
 */
fun RideProfileType.B2B.isTagRequired(): Boolean = company.rideTagsConfig.companyTagPolicy == TagPolicy.REQUIRED

/**
 * Compares only the kind of type, so two B2B profiles match even when their companies differ.
 */
fun RideProfile.isSameType(profile: RideProfile) = when (rideProfileType) {
    RideProfileType.B2C -> profile.rideProfileType is RideProfileType.B2C
    RideProfileType.B2CPro -> profile.rideProfileType is RideProfileType.B2CPro
    is RideProfileType.B2B -> profile.rideProfileType is RideProfileType.B2B
}

/**
 * B2B ranks High, B2C Medium and B2CPro Low, following RideProfilePriority values 2, 1 and 0.
 */
fun RideProfile.getPriority() = when (rideProfileType) {
    RideProfileType.B2C -> RideProfilePriority.Medium
    RideProfileType.B2CPro -> RideProfilePriority.Low
    is RideProfileType.B2B -> RideProfilePriority.High
}

fun RideProfile.getProfileTypeOrdinal(): Int = when (rideProfileType) {
    RideProfileType.B2C -> 0
    RideProfileType.B2CPro, is RideProfileType.B2B -> 1
}
