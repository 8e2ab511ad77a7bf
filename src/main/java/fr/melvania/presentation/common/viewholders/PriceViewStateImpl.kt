/*
 * Keeps statuses in a BehaviorSubject. Each new subscriber, such as a rebound view holder, first
 * receives the latest status. Before the first setPriceStatus call, it receives nothing.
 */
package fr.melvania.presentation.common.viewholders

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PriceViewStateImpl : PriceViewState {

    private val statusSubject = BehaviorSubject.create<PriceViewState.PriceStatus>()

    override fun priceStatus(): Observable<PriceViewState.PriceStatus> = statusSubject

    override fun setPriceStatus(params: PriceViewState.PriceStatus) {
        statusSubject.onNext(params)
    }
}
