/*
 * Sends the selected profile index to the ride profile selector, waits 150 ms, then runs the
 * dismiss callback. The result is always DoNothing, even on error.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.order.interactor.RideProfileSelector
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInteractorImpl.DoNothing
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

data class DismissCommand(
    val selected: Int,
    private val scheduler: Scheduler,
    val rideProfileSelector: RideProfileSelector,
    val dismissCallback: () -> Unit
) : Command {
    override fun execute(): Single<InternalAction> {
        // Runs on the given scheduler because of subscribeOn. The delay uses RxJava's default
        // computation scheduler, so the dismiss callback runs on that thread.
        return Single.fromCallable {
            rideProfileSelector.observeProfile().onNext(selected)

        }.delay(150, TimeUnit.MILLISECONDS)
            .doOnSuccess {
                dismissCallback()
            }
            .map<InternalAction> {
                DoNothing
            }
            .subscribeOn(scheduler)
            .onErrorReturn {
                DoNothing
            }
    }
}
