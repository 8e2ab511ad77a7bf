/*
 * Defines the contract for placing an order. Callers push a RequestRide or RequestBooking action
 * into actionObserver and follow the outcome as OrderState values on the state stream. Both
 * actions carry a price token, a selected payment state, a ride profile, an optional secondary
 * payment method, a tag and a reward id.
 */
package fr.melvania.domain.order

import com.torvelix.nucleus.ExternalAction
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.RequestedRide
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.payment.model.SecondaryPaymentMethod

import io.reactivex.Observable
import io.reactivex.Observer

import java.util.Calendar

/**
 * Interface class to abstract the data management in order process.
 */
interface OrderCreator {

    //action
    data class RequestRide(
            val priceToken: String,
            val paymentState: PaymentMethodState.Selected,
            val rideProfileType: RideProfileType,
            val secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
            val rideTag: String?,
            val rewardId: String?
    ) : ExternalAction

    /**
     * Unlike RequestRide, this names the product, date and pickup explicitly, and its dropOff may
     * be absent.
     */
    data class RequestBooking(
            val priceToken: String,
            val selectedProductId: String,
            val bookingDate: Calendar,
            val pickUp: PlaceDetail,
            val dropOff: Optional<PlaceDetail>,
            val paymentState: PaymentMethodState.Selected,
            val rideProfileType: RideProfileType,
            val secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
            val rideTag: String?,
            val rewardId: String?
    ) : ExternalAction

    //state
    sealed class OrderState {
        object Idle : OrderState()
        object Loading : OrderState()
        data class ThreeDSecure(val requestedRide: RequestedRide) : OrderState()
        data class UserStateUpdating(val requestedRide: RequestedRide) : OrderState()
        data class RideSuccess(val requestedRide: RequestedRide) : OrderState()
        /**
         * Unlike RideSuccess, this carries no RequestedRide, so observers get no ride details for
         * a booking.
         */
        object BookingSuccess : OrderState()
        data class Failure(val throwable: Throwable) : OrderState()
    }

    val state: Observable<OrderState>
    /**
     * Typed as ExternalAction, so it accepts any external action, not only the two declared here.
     */
    val actionObserver: Observer<ExternalAction>
}
