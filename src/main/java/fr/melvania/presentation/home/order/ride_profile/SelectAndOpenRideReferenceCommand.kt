/*
 * Pushes the chosen profile index into the selector's profile stream, then emits an action that
 * opens the ride reference for that same index.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.order.interactor.RideProfileSelector
import io.reactivex.Scheduler
import io.reactivex.Single

data class SelectAndOpenRideReferenceCommand(val selected: Int, private val scheduler: Scheduler, val rideProfileSelector: RideProfileSelector) : Command {
    override fun execute(): Single<InternalAction> {
        // Errors thrown by onNext are not recovered here.
        return Single.fromCallable { rideProfileSelector.observeProfile().onNext(selected) }
            .map { RideProfilePickerInteractorImpl.OpenRideReference(selected) as InternalAction }
    }
}
