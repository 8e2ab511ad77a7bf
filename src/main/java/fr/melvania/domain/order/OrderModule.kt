/*
 * Builds the price interactor by passing the legacy order repository, the rider data bus and both
 * schedulers straight to GetPriceInteractorImpl.
 */
package fr.melvania.domain.order

import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.order.interactor.GetPriceInteractor
import fr.melvania.domain.order.interactor.GetPriceInteractorImpl

import io.reactivex.Scheduler

class OrderModule {
    /**
     * The schedulers are passed in the same order as they are received, so swapping the arguments
     * swaps the threads used for execution and result delivery.
     */
    fun provideGetPriceInteractor(
        orderRepository: OrderLegacyRepository,
        riderFetchedDataBus: RiderFetchedDataBus,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
    ): GetPriceInteractor {
        return GetPriceInteractorImpl(
            orderRepository,
            riderFetchedDataBus,
            executionScheduler,
            postExecutionScheduler
        )
    }
}
