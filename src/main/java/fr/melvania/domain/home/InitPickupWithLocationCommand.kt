/*
 * Wraps a location stream as a command that hands the first location to the waypoint interactor as
 * a ReceivedFirstLocation action.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.address.model.Location
import io.reactivex.Observable
import io.reactivex.Single

class InitPickupWithLocationCommand(private val location: Observable<Location>,
                                    private val orderWayPointsInteractor: OrderWayPointsInteractor) : Command {
    /**
     * The command fails if the stream completes before emitting a location.
     */
    override fun execute(): Single<InternalAction> = location.firstOrError()
                    .doOnSuccess { orderWayPointsInteractor.actions.onNext(ReceivedFirstLocation(it)) }
                    .map { OrderInteractorImpl.DoNothing as InternalAction }
}
