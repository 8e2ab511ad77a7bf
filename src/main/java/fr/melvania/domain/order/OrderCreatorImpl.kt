/*
 * Runs the ride and booking order flow as a state machine. External actions pushed into
 * actionSubject go to a Nucleus whose reducer turns the current Status and each action into a new
 * Status and a command to run. RequestRide and RequestBooking set Loading and start the request
 * commands. Internal actions such as RideCreated, ThreeDSecureNeeded or OrderFailed then move the
 * flow on. 3D Secure results published on threeDSecureStateSubject are mapped to ThreeDSecure
 * actions in init and relayed into the same action stream. Callers see only the OrderState part of
 * Status through state.
 */
package fr.melvania.domain.order

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Action
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.rx.relay

import fr.melvania.AppInjector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.order.Three3DSecureCanceled
import fr.melvania.data.order.Three3DSecureError
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.model.RequestedRide
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus
import fr.melvania.presentation.home.order.OrderCoordinator

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Constructor dependencies are not stored as fields; the reducer captures them and hands them to
 * the commands it creates.
 */
@Suppress("TooManyFunctions")
class OrderCreatorImpl(
    appInjector: AppInjector,
    orderRepository: OrderRepository,
    userStateManager: UserStateManager,
    currentRideIdDataBus: CurrentRideIdDataBus,
    authCache: AuthCache,
    rider: Observable<Rider>,
    user: Observable<Rider>,
    orderCoordinator: OrderCoordinator,
    mainScheduler: Scheduler
) : OrderCreator {
    // region properties
    private val actionSubject: Subject<ExternalAction> = PublishSubject.create()

    /**
     * isBooking is kept beside the OrderState because a ThreeDSecureSucceed action ends
     * differently for a booking than for a ride.
     */
    data class Status(val state: OrderCreator.OrderState, val isBooking: Boolean)

    /**
     * The flow starts Idle and not booking.
     */
    private val status = Status(OrderCreator.OrderState.Idle, isBooking = false)

    /**
     * Only RequestRideCommand gets this subject, so 3D Secure results are fed back from ride
     * requests only, not from bookings.
     */
    private val threeDSecureStateSubject: Subject<ThreeDSecureInteractor.ThreeDSecureState> = PublishSubject.create()

    /**
     * The reducer takes the first component of its input as the current Status. Every branch
     * returns a new Status paired with a command, and NoCommand means no further work. DoNothing
     * and any unmatched action reach the else branch, which leaves the Status unchanged.
     */
    private val nucleus = Nucleus(
        initialState = status,
        externalActions = actionSubject,
        reducer = { (currentStatus, _), action: Action ->
            when (action) { // region Requesting logic
                is OrderCreator.RequestRide -> currentStatus.copy(
                    state = OrderCreator.OrderState.Loading,
                    isBooking = false
                ) to RequestRideCommand(
                    appInjector,
                    orderRepository,
                    rider,
                    user,
                    authCache,
                    action.priceToken,
                    action.paymentState,
                    action.rideProfileType,
                    action.secondaryPaymentMethod,
                    threeDSecureStateSubject,
                    action.rideTag,
                    action.rewardId
                )
                is OrderCreator.RequestBooking -> currentStatus.copy(
                    state = OrderCreator.OrderState.Loading,
                    isBooking = true
                ) to RequestBookingCommand(
                    orderRepository,
                    rider,
                    user,
                    authCache,
                    action.priceToken,
                    action.selectedProductId,
                    action.bookingDate,
                    action.pickUp,
                    action.dropOff,
                    action.paymentState,
                    action.rideProfileType,
                    action.secondaryPaymentMethod,
                    action.rideTag,
                    action.rewardId
                )
                // endregion
                is RideCreated -> currentStatus.copy(
                    state = OrderCreator.OrderState.UserStateUpdating(action.requestedRide)
                ) to UpdateUserStateCommand(
                    userStateManager,
                    currentRideIdDataBus,
                    rider,
                    action.requestedRide
                )

                is RideSucceed -> currentStatus.copy(
                    state = OrderCreator.OrderState.RideSuccess(action.requestedRide)
                ) to NoCommand
                is BookingSucceed -> currentStatus.copy(
                    state = OrderCreator.OrderState.BookingSuccess
                ) to NoCommand

                // region 3DSecure

                is ThreeDSecureNeeded -> currentStatus.copy(
                    state = OrderCreator.OrderState.ThreeDSecure(action.requestRide)
                ) to NavigateToThreeDSecure(
                    orderCoordinator,
                    mainScheduler
                )
                is ThreeDSecureSucceed ->
                    if (currentStatus.isBooking) {
                        // A booking that passes 3D Secure goes straight to BookingSuccess, with no
                        // user state update.
                        currentStatus.copy(
                            state = OrderCreator.OrderState.BookingSuccess
                        ) to NoCommand
                    } else {
                        // The ride to continue with comes from the ThreeDSecure state that
                        // ThreeDSecureNeeded stored earlier.
                        val ride = (currentStatus.state as? OrderCreator.OrderState.ThreeDSecure)
                            ?.requestedRide
                        if (ride != null) {
                            // This resumes the same path as RideCreated, now that payment is
                            // confirmed.
                            currentStatus.copy(
                                state = OrderCreator.OrderState.UserStateUpdating(ride)
                            ) to UpdateUserStateCommand(
                                userStateManager,
                                currentRideIdDataBus,
                                rider,
                                ride
                            )
                        } else {
                            // This is reached when the state is no longer ThreeDSecure, for
                            // example when a second success arrives after the state has moved to
                            // UserStateUpdating.
                            Flux.errorLazy {
                                "Unexpected previous state ${currentStatus.state}, " +
                                    "expecting ThreeDSecure instead"
                            }
                            // The error is only logged, and the Status is kept as it was.
                            currentStatus to NoCommand
                        }
                    }
                is ThreeDSecureCancelled -> currentStatus.copy(
                    state = OrderCreator.OrderState.Failure(Three3DSecureCanceled)
                ) to NoCommand
                is ThreeDSecureFailed -> currentStatus.copy(
                    state = OrderCreator.OrderState.Failure(Three3DSecureError)
                ) to NoCommand
                // endregion
                is OrderFailed -> currentStatus.copy(
                    state = OrderCreator.OrderState.Failure(action.throwable)
                ) to NoCommand
                else -> currentStatus to NoCommand
            }
        }
    )
    /**
     * This must stay declared above the init block, because initializers run in textual order and
     * addTo would otherwise find it null.
     */
    private val disposables = CompositeDisposable()

    // endregion

    init {
        // Forward 3D Secure results to the nucleus as actions
        threeDSecureStateSubject
            .map {
                // Success maps to ThreeDSecureSucceed and Error maps to ThreeDSecureFailed. Any
                // other state counts as a cancellation. An error from the subject emits
                // ThreeDSecureFailed and then ends this forwarding.
                when (it) {
                    ThreeDSecureInteractor.ThreeDSecureState.Success -> ThreeDSecureSucceed
                    ThreeDSecureInteractor.ThreeDSecureState.Error -> ThreeDSecureFailed
                    else -> ThreeDSecureCancelled
                }
            }
            .onErrorReturn { ThreeDSecureFailed }
            .relay(actionSubject)
            .addTo(disposables)
    }

    /**
     * isBooking is removed here, so subscribers see only the OrderState.
     */
    private val orderState: Observable<OrderCreator.OrderState> = nucleus.observeState().map { it.state }

    // region Public methods
    override val actionObserver: Subject<ExternalAction> get() = actionSubject

    /**
     * Exposes the mapped state stream, so Status stays internal.
     */
    override val state: Observable<OrderCreator.OrderState> get() = orderState

    /**
     * These three actions are produced by the init mapping and pushed through actionSubject like
     * any outside action.
     */
    object ThreeDSecureSucceed : ExternalAction
    object ThreeDSecureFailed : ExternalAction
    object ThreeDSecureCancelled : ExternalAction

    /**
     * RideCreated leads to the user state update, and RideSucceed is the final success for a ride.
     */
    data class RideCreated(val requestedRide: RequestedRide) : InternalAction
    data class RideSucceed(val requestedRide: RequestedRide) : InternalAction
    object BookingSucceed : InternalAction

    /**
     * OrderFailed carries the cause into OrderState.Failure.
     */
    data class OrderFailed(val throwable: Throwable) : InternalAction
    object DoNothing : InternalAction

    /**
     * This action stores the ride in the ThreeDSecure state and then navigates to the 3D Secure
     * screen on mainScheduler.
     */
    data class ThreeDSecureNeeded(val requestRide: RequestedRide) : InternalAction
}
