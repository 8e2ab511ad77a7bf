package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.presentation.home.order.OrderCoordinator

import io.reactivex.Scheduler
import io.reactivex.Single

class BackToOrderViewCommand(private val orderCoordinator: OrderCoordinator, private val mainScheduler: Scheduler) : Command{
    override fun execute() : Single<InternalAction> {
        return Single.fromCallable {
            // This runs on mainScheduler, as it shows the order drawer: GoBack can come from an
            // order result delivered on a network thread.
            orderCoordinator.showOrderConfiguration()
            ConfirmPickupInteractor.DoNothing as InternalAction
        }
            .subscribeOn(mainScheduler).onErrorReturn { ConfirmPickupInteractor.DoNothing }
    }
}
