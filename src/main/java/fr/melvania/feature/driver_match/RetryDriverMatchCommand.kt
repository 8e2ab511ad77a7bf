/*
 * A command that looks up the order id for a ride and turns the outcome into an internal action
 * for the driver-match interactor.
 */
package fr.melvania.feature.driver_match

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.order.OrderRepository
import fr.melvania.feature.driver_match.DriverMatchInteractorImpl.RetryError
import fr.melvania.feature.driver_match.DriverMatchInteractorImpl.RetrySucceed
import io.reactivex.Single

class RetryDriverMatchCommand(
        private val rideId: String,
        private val orderRepository: OrderRepository
) : Command {

    /**
     * Errors do not propagate: any failure from getOrderId becomes RetryError, so this Single
     * always succeeds.
     */
    override fun execute(): Single<InternalAction> =
            orderRepository.getOrderId(rideId)
                    .map<InternalAction> { RetrySucceed(it) }
                    .onErrorReturn { RetryError(it) }
}
