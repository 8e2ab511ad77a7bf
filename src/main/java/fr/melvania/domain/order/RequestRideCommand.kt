/*
 * Submits an immediate ride request for the priced offer and turns the response into an action,
 * starting a 3-D Secure flow when the response carries a challenge. Each rider emission, paired
 * with the latest user, becomes a RequestRideForm built from the captured price token, profile
 * type and payment choice, and is sent through the order repository. The response maps to
 * ThreeDSecureNeeded or RideCreated, any error maps to OrderFailed, and only the first result is
 * returned.
 */
package fr.melvania.domain.order

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import com.torvelix.pratik.compat.Optional
import fr.melvania.AppInjector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.Riders
import fr.melvania.domain.order.OrderCreatorImpl.OrderFailed
import fr.melvania.domain.order.OrderCreatorImpl.RideCreated
import fr.melvania.domain.order.OrderCreatorImpl.ThreeDSecureNeeded
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.RequestRideForm
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.order.model.getPaymentLabel
import fr.melvania.domain.order.model.getPaymentSummary
import fr.melvania.domain.order.model.toAccountType
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor
import fr.melvania.domain.payment.model.SecondaryPaymentMethod
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Unlike the booking command, the form carries no pickup, product or date, only the price token
 * and payment details. The user stream supplies the company flag behind loggedAsAdmin.
 */
class RequestRideCommand(
        private val appInjector: AppInjector,
        private val orderRepository: OrderRepository,
        private val rider: Observable<Rider>,
        private val user: Observable<Rider>,
        private val authCache: AuthCache,
        private val priceToken: String,

        private val selectedPaymentMethod: PaymentMethodState.Selected,
        private val rideProfileType: RideProfileType,
        private val secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
        private val threeDSecureState: Observer<ThreeDSecureInteractor.ThreeDSecureState>,
        private val comment: String?,
        private val loyaltyId: String?) : Command {
    /**
     * withLatestFrom drops rider values seen before the user stream's first value. The auth token
     * is read from authCache at the moment the rider emits.
     */
    override fun execute(): Single<InternalAction> = rider
            .withLatestFrom(user)
            .flatMapSingle { (rider, user) ->
                orderRepository.requestRide(
                        RequestRideForm(
                                priceToken = priceToken,
                                accountType = rideProfileType.toAccountType(),
                                paymentType = rideProfileType.getPaymentSummary(selectedPaymentMethod.paymentMethod, secondaryPaymentMethod),
                                riderId = rider.apiNodeId,
                                token = authCache.token,
                                loggedAsAdmin = Riders.isCompanyFlagged(user),
                                isGuest = rider.guest != null,
                                paymentCcId = rideProfileType.getPaymentLabel(selectedPaymentMethod.paymentMethod),
                                rideTag = comment,
                                // the reward is only sent when paying with loyalty points
                                rewardId = loyaltyId.takeIf { secondaryPaymentMethod.orNull() == SecondaryPaymentMethod.Loyalty }
                        )).map {
                    // a pending 3-D Secure challenge has to be completed before the ride is confirmed
                    if (it.threeDSecure.isPresent) {
                        // This runs as a side effect inside map, once for each challenged response
                        // and before the action is emitted. An exception thrown here is turned
                        // into OrderFailed by onErrorReturn.
                        appInjector.createThreeDSecureComponent(it.threeDSecure.get(), threeDSecureState)
                        ThreeDSecureNeeded(it) as InternalAction
                    } else {
                        // When the response has no challenge, the ride counts as created straight
                        // away.
                        RideCreated(it) as InternalAction
                    }
                }
            }
            .onErrorReturn { OrderFailed(it) }
            .firstOrError()
}
