/*
 * Wraps a dismiss callback as a command. The callback runs on the given scheduler, and the command
 * yields DoNothing, even when the callback throws.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import io.reactivex.Scheduler
import io.reactivex.Single

class DismissCommand(
    private val dismissCallback: () -> Unit,
    private val mainScheduler: Scheduler
) : Command {
    override fun execute(): Single<InternalAction> =
        Single
            .fromCallable {
                dismissCallback()
                // The cast widens the emitted type to InternalAction so it matches the declared
                // return type.
                ProductDetailInteractorImpl.DoNothing as InternalAction
            }
            .subscribeOn(mainScheduler)
            .onErrorReturn { ProductDetailInteractorImpl.DoNothing }
}
