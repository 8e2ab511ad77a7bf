/*
 * Turns the view's three Unit events into domain signals. Clicks on the pickup button go to the
 * order interactor's pick-up observer, clicks on enable-location go to the location refresh
 * signal, and each view-attached event records an analytics screen. Every subscription is added to
 * disposables, so it ends when the presenter disposes them.
 */
package fr.melvania.presentation.home.order.missing_location

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.home.OrderInteractor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MissingLocationPresenter(
    orderInteractor: OrderInteractor,
    locationInteractor: LocationInteractor,
    tracker: MissingLocationTracker
) : SwiprPresenter(), In {

    /**
     * These accessors return the private subjects and widen In's Observer type to Subject, so the
     * init block can also subscribe to them.
     */
    override fun locationChanged(): Subject<Unit> = locationChanges
    override fun orderChanged(): Subject<Unit> = orderChanges
    override fun viewAttached(): Subject<Unit> = viewAttachedEvents

    private val orderChanges = PublishSubject.create<Unit>()
    private val locationChanges = PublishSubject.create<Unit>()
    private val viewAttachedEvents = PublishSubject.create<Unit>()

    /**
     * This block must stay below the subject properties, because Kotlin runs initializers in
     * source order and the subjects would still be null here otherwise.
     */
    init {
        relay(orderChanged(), orderInteractor.selectPickUpObserver)
            .addTo(disposables)

        relay(locationChanged(), locationInteractor.getRefreshSignal())
            .addTo(disposables)

        // Each attach event counts, so a view attached twice is tracked twice.
        viewAttached().subscribe {
            tracker.track()
        }.addTo(disposables)
    }
}
