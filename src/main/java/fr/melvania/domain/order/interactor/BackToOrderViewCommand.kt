package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.presentation.home.order.OrderCoordinator

import io.reactivex.Scheduler
import io.reactivex.Single

class BackToOrderViewCommand(private val orderCoordinator: OrderCoordinator, private val mainScheduler: Scheduler) : Command{
    override fun execute() : Single<InternalAction> {
        return Single.fromCallable {
            // This runs on the subscribing thread; observeOn below only moves delivery of the
            // result to mainScheduler.
            orderCoordinator.showMissingLocation()
            ConfirmPickupInteractor.DoNothing as InternalAction
        }
            .observeOn(mainScheduler).onErrorReturn { ConfirmPickupInteractor.DoNothing }
    }
}
