/*
 * Applies a chosen ride tag. It publishes the tag, can trigger an order request and closes the
 * screen, all inside one Single that runs on the main scheduler. The caller always gets DoNothing,
 * on success and on failure.
 */
package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.order.RideReferenceSelector
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor

import io.reactivex.Scheduler
import io.reactivex.Single

class SendRideTagCommand(private val dismissCallback: () -> Unit,
                         private val rideReferenceSelector: RideReferenceSelector,
                         private val orderConfigurationInteractor: OrderConfigurationInteractor,
                         private val rideTag: String,
                         private val requestOrder: Boolean,
                         private val mainScheduler: Scheduler) : Command {

    override fun execute(): Single<InternalAction> {
        // The steps run in order: publish the tag, optionally request the order, then dismiss. If
        // any step throws, the later steps are skipped.
        return Single.fromCallable {
            rideReferenceSelector.observeRideReference().onNext(Optional.of(rideTag))
            if (requestOrder) {
                orderConfigurationInteractor.actionObserver().onNext(OrderConfigurationInteractor.RequestOrder)
            }
            dismissCallback.invoke()
            // The cast makes the Single's type InternalAction so that onErrorReturn can return the
            // same value.
            RideReferenceInteractorImpl.DoNothing as InternalAction
        }
                .subscribeOn(mainScheduler)
                .onErrorReturn {
                    RideReferenceInteractorImpl.DoNothing
                }
    }
}
