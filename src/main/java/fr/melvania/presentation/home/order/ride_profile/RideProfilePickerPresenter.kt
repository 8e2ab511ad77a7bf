/*
 * Turns each State from the interactor into adapter items. Every profile becomes a Payment,
 * AddCard or Unavailable item, chosen by its payment method state. The list is connected to the
 * adapter's items observer in init, and that subscription is kept in the presenter's disposables.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.utils.image.Image
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized

import fr.melvania.R
import fr.melvania.domain.identity.model.TagPolicy
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.order.model.getPaymentMethodIconRes
import fr.melvania.domain.order.model.getPaymentMethodLabel
import fr.melvania.domain.order.model.getProfileImage
import fr.melvania.domain.order.model.getProfileLabel

import io.reactivex.rxkotlin.addTo

class RideProfilePickerPresenter(adapter: RideProfilePickerInterface,
                                 rideProfilePickerInteractor: RideProfilePickerInteractor,
                                 private val imageLoader: ImageLoader)
    : SwiprPresenter(), Out {

    /**
     * Items are built with mapIndexed, so each item stays at its profile's position. For example,
     * with profiles [p0, p1, p2] and selected = 1, only p1's item gets selected = true, as long as
     * p1 maps to a Payment or AddCard.
     */
    private val items = rideProfilePickerInteractor.getStatus().map { state ->
                state.profiles.mapIndexed { index, ride ->
                    val image = ride.getProfileImage(imageLoader)
                    val title = ride.getProfileLabel()
                    // The ride reference is shown only for a B2B profile whose company tag policy
                    // is OPTIONAL or REQUIRED. A policy of NONE, or any profile that is not B2B,
                    // hides it. This when is an expression, so it must cover every TagPolicy case.
                    val shouldDisplayRideReference = when (val profileType = ride.rideProfileType) {
                        is RideProfileType.B2B -> when (profileType.company.rideTagsConfig.companyTagPolicy) {
                            TagPolicy.NONE -> false
                            TagPolicy.OPTIONAL, TagPolicy.REQUIRED -> true
                        }
                        else -> false
                    }
                    // Every B2B profile gets the shared state.rideReference, even with policy
                    // NONE. Non-B2B profiles get null. Whether it is shown depends only on the
                    // flag above.
                    val rideReferenceValue = if (ride.rideProfileType is RideProfileType.B2B) {
                        state.rideReference
                    } else {
                        null
                    }
                    when (val paymentMethodState = ride.paymentMethodState) {
                        is PaymentMethodState.Selected -> RideProfilePickerInterface.Item.Selectable.Payment(
                            icon = image,
                            title = title,
                            selected = index == state.selected,
                            paymentIcon = Image.Resource(paymentMethodState.getPaymentMethodIconRes(ride.rideProfileType is RideProfileType.B2B)),
                            paymentDescription = paymentMethodState.getPaymentMethodLabel(ride.rideProfileType is RideProfileType.B2B),
                            rideReference = RideProfilePickerInterface.Item.Selectable.RideReference(shouldDisplayRideReference, rideReferenceValue)
                        )
                        // CanAddACard is matched without is, so it is a single object, not a class
                        // with fields.
                        PaymentMethodState.CanAddACard -> RideProfilePickerInterface.Item.Selectable.AddCard(
                            icon = image,
                            title = title,
                            selected = index == state.selected
                        )
                        is PaymentMethodState.Unusable -> RideProfilePickerInterface.Item.Unavailable(
                            icon = image,
                            title = title,
                            description = when (paymentMethodState.reason) {
                                PaymentMethodState.Unusable.Reason.MissingPayment -> Localized.String(R.string.select_profile_missing_payment_method)
                                PaymentMethodState.Unusable.Reason.UnavailableInZone -> Localized.String(R.string.select_profile_unavailable_in_zone)
                                PaymentMethodState.Unusable.Reason.UnavailableForOthers -> Localized.String(R.string.select_profile_unavailable_for_others)
                            }
                        )
                    }
                }
            }

    init {
        // The item stream is connected to the adapter as soon as the presenter is constructed.
        // Adding the subscription to disposables ties it to the presenter's lifetime.
        items.relay(adapter.itemsObserver()).addTo(disposables)
    }

}
