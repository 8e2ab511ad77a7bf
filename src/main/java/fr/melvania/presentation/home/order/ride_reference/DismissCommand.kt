/*
 * Runs the dismiss callback on the main scheduler and always yields DoNothing; a thrown exception
 * is also mapped to DoNothing.
 */
package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Scheduler
import io.reactivex.Single

class DismissCommand(private val dismissCallback: Function0<Unit>, private val mainScheduler: Scheduler) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            dismissCallback.invoke()
            RideReferenceInteractorImpl.DoNothing as InternalAction
        }.subscribeOn(mainScheduler).onErrorReturn { RideReferenceInteractorImpl.DoNothing }
    }
}
