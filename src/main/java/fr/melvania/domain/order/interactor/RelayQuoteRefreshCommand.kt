package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.order.OrderAggregator
import io.reactivex.Single

class RelayQuoteRefreshCommand(private val orderAggregator: OrderAggregator) : Command {
    // Forwards the refresh request to the order aggregator and produces no follow-up action
    override fun execute() = Single.fromCallable<InternalAction> {
        // Runs only when the returned Single is subscribed, and signals the aggregator once per
        // subscription.
        orderAggregator.completeObserver.onNext(Unit)
        ConfirmPickupInteractor.DoNothing
    }
}
