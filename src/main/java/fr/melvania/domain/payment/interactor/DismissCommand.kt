/*
 * Runs a dismiss callback as a nucleus command on the given scheduler and always answers with a
 * no-op action. Because of onErrorReturn, an exception thrown by the callback is swallowed and
 * still yields DoNothing.
 */
package fr.melvania.domain.payment.interactor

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
            .fromCallable<InternalAction> {
                dismissCallback()
                PaymentSelectorInteractorImpl.DoNothing
            }
            .subscribeOn(mainScheduler)
            .onErrorReturn { PaymentSelectorInteractorImpl.DoNothing }
}
