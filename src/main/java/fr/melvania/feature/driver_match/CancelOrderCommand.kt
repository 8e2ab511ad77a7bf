/*
 * Either cancels the ride or only records an expired-cancel tap, chosen by keepOpen, and reports
 * the outcome as an action for the driver match interactor. When keepOpen is false, the tap is
 * tracked and the repository cancellation, once complete, becomes Unit. When it is true, nothing
 * is sent. Either path maps to CancelSucceed, and any error becomes CancelError.
 */
package fr.melvania.feature.driver_match

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.userstate.model.Cancelation
import fr.melvania.domain.order.OrderRepository
import fr.melvania.domain.ride.model.CancelForm
import io.reactivex.Single

class CancelOrderCommand(
    private val rideId: String,
    private val orderRepository: OrderRepository,
    private val driverMatchTracker: DriverMatchTracker,
    private val keepOpen: Boolean
) : Command {
    override fun execute(): Single<InternalAction> {
        // Starting from Single.just defers tracking and the cancel call until subscription.
        return Single.just(keepOpen)
            .flatMap {
                when (it) {
                    false -> {
                        driverMatchTracker.trackCancelRideTap()
                        orderRepository.cancelRide(
                            CancelForm(
                                rideId,
                                null,
                                null,
                                Cancelation.CancelationReason.CANCEL.label
                            )
                        ).toSingleDefault(Unit)
                    }
                    else -> {
                        driverMatchTracker.trackExpiredCancelTap()
                        return@flatMap Single.just(Unit)
                    }
                }
            }
            .map { DriverMatchInteractorImpl.CancelSucceed as InternalAction }
            .onErrorReturn { DriverMatchInteractorImpl.CancelError }
    }
}
