/*
 * Presenter for the past-rides list. Paging and mapping are left to ItemPresenter, with rides from
 * the interactor shown as RideCard. It exposes two extra streams: the ride chosen by id, and
 * whether the rider is idle. The rider-state subscription starts at construction and is released
 * in onDispose.
 */
package fr.melvania.feature.history.home.past.list

import fr.melvania.domain.common.interactor.PaginatedInteractor
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.model.RiderState
import fr.melvania.domain.ride.model.Ride
import fr.melvania.feature.history.home.common.adapter.item.ItemPresenter

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PastListPresenter(getItemInteractor: PaginatedInteractor<Ride>,
                        mapper: RideCardMapper,
                        userStateManager: UserStateManager)
    : ItemPresenter<RideCard, Ride>(getItemInteractor, mapper),
        In, Out {

    override val riderIdle: Observable<Boolean>
        get() = stateSubject

    override val selectedRide: Observable<Ride>
        get() = rideSubject

    private val rideSubject = PublishSubject.create<Ride>()

    /**
     * A BehaviorSubject replays the latest idle flag to late subscribers. It emits nothing until
     * the first rider state arrives.
     */
    private val stateSubject = BehaviorSubject.create<Boolean>()
    /**
     * This is declared after stateSubject on purpose. Initializers run in order, so a synchronous
     * first emission needs stateSubject to exist already.
     */
    private val subscription = userStateManager
            .observeRiderState()
            .subscribe { riderState -> stateSubject.onNext(riderState == RiderState.IDLE) }

    /**
     * Looks up the ride in the loaded items by id. An unknown id emits nothing. With duplicate
     * ids, the first match wins.
     */
    override fun onTextInput(itemId: String) {
        items.find { item -> item.id == itemId }?.let(rideSubject::onNext)
    }

    override fun onDispose() {
        subscription.unsubscribe()
    }
}
