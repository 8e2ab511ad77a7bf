/*
 * Records the requested ride as the current one, fetches the rider's user state and reports
 * RideSucceed for that ride, or OrderFailed on any error.
 */
package fr.melvania.domain.order

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.OrderCreatorImpl.OrderFailed
import fr.melvania.domain.order.OrderCreatorImpl.RideSucceed
import fr.melvania.domain.order.model.RequestedRide
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus
import io.reactivex.Observable
import io.reactivex.Single

class UpdateUserStateCommand(
        private val userStateManager: UserStateManager,
        private val currentRideIdDataBus: CurrentRideIdDataBus,
        private val rider: Observable<Rider>,
        private val requestedRide: RequestedRide) : Command {
    /**
     * The ride id is published before the fetch, so it stays set even when the fetch fails. The
     * fetched state itself is ignored. onErrorReturn comes last, so an empty rider stream or state
     * stream also ends as OrderFailed.
     */
    override fun execute(): Single<InternalAction> = rider
            .firstOrError()
            .doOnSuccess { currentRideIdDataBus.value = requestedRide.id }
            .flatMapObservable { rider -> userStateManager.fetchUserState(rider.apiNodeId).toV2Observable() }
            .map { RideSucceed(requestedRide) as InternalAction }
            .firstOrError()
            .onErrorReturn { OrderFailed(it) }
}
