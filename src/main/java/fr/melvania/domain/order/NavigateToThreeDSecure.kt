package fr.melvania.domain.order

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.presentation.home.order.OrderCoordinator

import io.reactivex.Scheduler
import io.reactivex.Single

class NavigateToThreeDSecure(
        private val orderCoordinator: OrderCoordinator,
        private val mainScheduler: Scheduler) : Command {

    /**
     * showThreeDSecure runs inside fromCallable, so it happens on subscription rather than when execute
     * is called.
     */
    override fun execute(): Single<InternalAction> {
        // observeOn moves only the delivery of DoNothing to mainScheduler; showThreeDSecure runs on the
        // subscribing thread.
        return Single.fromCallable<InternalAction> {
            orderCoordinator.showThreeDSecure()
            OrderCreatorImpl.DoNothing
        }
                .observeOn(mainScheduler)
    }
}
