/*
 * Derives ride detail screen state from the user stream and an optional price-detail interactor.
 * Mail and loyalty values follow every user emission, whereas phone numbers are driven by
 * refreshSubject, which requestRefresh feeds. Without a price-detail interactor, availability
 * reads false and request state is a single Unknown.
 */
package fr.melvania.domain.ride

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.replaceWithLatestFrom

import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.ride.interactor.GetRidePriceDetailInteractor
import fr.melvania.domain.ride.interactor.RequestState
import fr.melvania.domain.ride.model.Ride

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class RideDetailStateInteractorImpl(
    userInteractor: UserInteractor,
    override val ride: Ride,
    private val ridePriceDetailInteractor: GetRidePriceDetailInteractor?
) : RideDetailStateInteractor {

    /**
     * Emits each time a refresh is requested.
     */
    private val refreshSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Calls fetchIfNeeded once at construction and drops its Boolean result; the availability
     * getter calls it again on every read.
     */
    init {
        if (ridePriceDetailInteractor != null) {
            ridePriceDetailInteractor.fetchIfNeeded()
        }
    }

    override val customerServiceMail: Observable<String> = userInteractor.observeUser()
        .map {
            it.flagConfig.customerServiceMail
        }

    /**
     * Empty when the user lacks customer support, and also when support exists but loyalty or its
     * status name is null.
     */
    override val loyaltyStatusForHotLine: Observable<Optional<RideDetailStateInteractor.LoyaltyStatusName>> = userInteractor.observeUser()
            .map {
                if (it.customerSupport != null) {
                    Optional.ofNullable(it.loyalty?.statusName?.let {
                        RideDetailStateInteractor.LoyaltyStatusName(
                            it
                        )
                    })
                } else {
                    Optional.empty()
                }
            }

    /**
     * PublishSubject does not replay, so refreshes requested before this stream is subscribed are
     * lost; users without customer support are dropped before the non-null assertion.
     */
    override val phoneNumber: Observable<Rider.PhoneNumber> = refreshSubject
        .replaceWithLatestFrom(
            userInteractor.observeUser()
                .filter { it.customerSupport != null }
                .map { it.customerSupport!! }
        )

    override val isRidePriceDetailAvailable: Boolean
        get() = ridePriceDetailInteractor?.fetchIfNeeded() ?: false

    override val requestState: Observable<RequestState>
        get() = ridePriceDetailInteractor?.execute() ?: Observable.just(RequestState.Unknown)

    override fun requestRefresh() {
        // Trigger any previous observable...
        refreshSubject.onNext(Unit)
    }
}
