/*
 * Presenter for the outside coverage sheet. Pickup clicks go straight to the order interactor's
 * observer, and each attach event tracks the screen.
 */
package fr.melvania.presentation.home.order.outside_coverage

import com.torvelix.swipr.SwiprPresenter

import fr.melvania.domain.home.OrderInteractor

import io.reactivex.Observer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import kotlin.Unit

class OutsideCoveragePresenter(
    orderInteractor: OrderInteractor,
    outsideCoverageTracker: OutsideCoverageTracker
) : SwiprPresenter(), In {

    override val onPickupClicked: Observer<Unit> = orderInteractor.selectPickUpObserver
    override val viewAttached: Subject<Unit> = PublishSubject.create()

    init {
        // The subscription is added to disposables, so disposing them stops the tracking.
        viewAttached.subscribe { outsideCoverageTracker.track() }
            .addTo(disposables)
    }
}
