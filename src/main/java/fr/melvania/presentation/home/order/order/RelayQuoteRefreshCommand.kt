/*
 * Wraps a push of Unit into the aggregator's completeObserver as a Command that returns DoNothing.
 */
package fr.melvania.presentation.home.order.order

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.order.OrderAggregator

import io.reactivex.Single

class RelayQuoteRefreshCommand constructor(private val orderAggregator: OrderAggregator) : Command {

    override fun execute(): Single<InternalAction> =
        Single.fromCallable {
            orderAggregator.completeObserver.onNext(Unit)
            OrderConfigurationInteractorImpl.DoNothing
        }
}
