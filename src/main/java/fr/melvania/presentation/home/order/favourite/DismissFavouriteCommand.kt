/*
 * Runs orderCoordinator.hideFavourite as a command whose Single emits DoNothing every time,
 * whether the call succeeds or throws.
 */
package fr.melvania.presentation.home.order.favourite

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.order.interactor.FavouriteInteractorImpl
import fr.melvania.presentation.home.order.OrderCoordinator
import io.reactivex.Scheduler
import io.reactivex.Single

class DismissFavouriteCommand(private val orderCoordinator: OrderCoordinator,
                              private val mainScheduler: Scheduler) : Command {
    override fun execute(): Single<InternalAction> {
        // subscribeOn runs hideFavourite on mainScheduler, and only on subscription. An exception it
        // throws becomes DoNothing.
        return Single.fromCallable {
            // Each subscription to the returned Single calls this again, so subscribing twice
            // hides twice.
            orderCoordinator.hideFavourite()
            FavouriteInteractorImpl.DoNothing as InternalAction
        }
            .subscribeOn(mainScheduler)
            .onErrorReturn { FavouriteInteractorImpl.DoNothing }
    }
}
