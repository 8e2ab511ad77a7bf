/*
 * Presenter for a price row. It relays row taps to subscribers of getClicks and forwards new price
 * statuses to its view state.
 */
package fr.melvania.presentation.common.viewholders

import android.os.Parcelable
import com.melvania.core.swipr2.SwiprPresenter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PricePresenter(viewState: PriceViewState) : SwiprPresenter<PriceViewState, Parcelable>(viewState) {
    /**
     * A PublishSubject keeps nothing, so a subscriber sees only taps made after it subscribes.
     */
    private val clickSubject = PublishSubject.create<Unit>()

    fun emitClick() {
        clickSubject.onNext(Unit)
    }

    fun getClicks(): Observable<Unit> = clickSubject

    fun updatePriceStatus(priceStatus: PriceViewState.PriceStatus) {
        viewState.setPriceStatus(priceStatus)
    }
}
