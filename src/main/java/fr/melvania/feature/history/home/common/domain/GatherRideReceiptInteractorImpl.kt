/*
 * Sends the receipt for the injected ride to the injected rider's email through the repository,
 * and hands both schedulers straight to the SwiprInteractor base class.
 */
package fr.melvania.feature.history.home.common.domain

import com.melvania.core.swipr2.SwiprInteractor
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.ride.model.Ride
import io.reactivex.Observable
import io.reactivex.Scheduler

class GatherRideReceiptInteractorImpl(
    private val repository: RideHistoryRepository,
    private val rider: Rider,
    private val ride: Ride,
    executionThread: Scheduler,
    postExecutionThread: Scheduler
) : SwiprInteractor<Unit>(executionThread, postExecutionThread),
    GatherRideReceiptInteractor {

    /**
     * A Completable turned into an Observable emits no Unit items, only completion or error.
     */
    override fun buildObservable(): Observable<Unit> = repository.sendRideReceipt(ride.id, rider.email).toObservable()
}
