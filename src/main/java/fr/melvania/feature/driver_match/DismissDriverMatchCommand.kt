/*
 * Runs the dismiss callback on the main scheduler when subscribed and answers DoNothing; if the
 * callback throws, that error becomes CancelError.
 */
package fr.melvania.feature.driver_match

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Scheduler
import io.reactivex.Single

class DismissDriverMatchCommand(
        private val dismissCallback: () -> Unit,
        private val mainScheduler: Scheduler
): Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
                    dismissCallback.invoke()
                    DriverMatchInteractorImpl.DoNothing as InternalAction
                }
                .subscribeOn(mainScheduler)
                .onErrorReturn { DriverMatchInteractorImpl.CancelError }
    }
}
