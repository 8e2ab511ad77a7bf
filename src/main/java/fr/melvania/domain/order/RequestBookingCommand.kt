/*
 * Sends a booking request for a ride at a chosen date and reports the outcome as an action. The
 * constructor captures every form value up front, but the rider and user streams are only read
 * when execute runs. Each rider emission is paired with the latest user, turned into a
 * CreateBookingForm and sent through the order repository. A successful response becomes
 * BookingSucceed, an error becomes OrderFailed, and only the first result reaches the returned
 * Single.
 */
package fr.melvania.domain.order

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import com.torvelix.pratik.compat.Optional
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.Riders
import fr.melvania.domain.order.OrderCreatorImpl.BookingSucceed
import fr.melvania.domain.order.OrderCreatorImpl.OrderFailed
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.order.model.getPaymentLabel
import fr.melvania.domain.order.model.getPaymentSummary
import fr.melvania.domain.order.model.getTypeOrdinal
import fr.melvania.domain.payment.model.SecondaryPaymentMethod
import fr.melvania.domain.ride.model.CreateBookingForm
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom
import java.util.Calendar

/**
 * Only the rider stream drives the request. The user stream is only sampled for its company flag,
 * which sets loggedAsAdmin. The rider supplies the node id and guest status, and isGuest is true
 * whenever rider.guest is non-null. The auth token is read from authCache when the rider emits,
 * not when the command is built.
 */
class RequestBookingCommand(
        private val orderRepository: OrderRepository,
        private val rider: Observable<Rider>,
        private val user: Observable<Rider>,
        private val authCache: AuthCache,
        private val priceToken: String,
        private val selectedProductId: String,
        private val bookingDate: Calendar,
        private val pickUp: PlaceDetail,
        private val dropOff: Optional<PlaceDetail>,
        private val selectedPaymentMethod: PaymentMethodState.Selected,
        private val rideProfileType: RideProfileType,
        private val secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
        private val bookingComment: String?,
        private val loyaltyId: String?) : Command {
    /**
     * withLatestFrom emits only after user has emitted at least once, so a rider value that
     * arrives earlier is dropped and sends no booking. An empty dropOff becomes a null
     * destination. firstOrError keeps the first result and disposes the chain, so later rider
     * values start no further bookings.
     */
    override fun execute(): Single<InternalAction> = rider
            .withLatestFrom(user)
            .flatMapSingle { (rider, user) ->
                orderRepository.createBooking(
                        CreateBookingForm(
                                priceToken = priceToken,
                                pickupPoint = pickUp,
                                destination = dropOff.orNull(),
                                productId = selectedProductId,
                                use = rideProfileType.getTypeOrdinal(),
                                date = bookingDate.time,
                                paymentType = rideProfileType.getPaymentSummary(selectedPaymentMethod.paymentMethod, secondaryPaymentMethod),
                                paymentCcId = rideProfileType.getPaymentLabel(selectedPaymentMethod.paymentMethod),
                                rideTag = bookingComment,
                                // the reward is only sent when paying with loyalty points
                                rewardId = loyaltyId.takeIf { secondaryPaymentMethod.orNull() == SecondaryPaymentMethod.Loyalty },
                                loggedAsAdmin = Riders.isCompanyFlagged(user),
                                isGuest = rider.guest != null,
                                riderId = rider.apiNodeId,
                                token = authCache.token
                        ))
            }
            .map { BookingSucceed as InternalAction }
            .onErrorReturn { OrderFailed(it) }
            .firstOrError()
}
