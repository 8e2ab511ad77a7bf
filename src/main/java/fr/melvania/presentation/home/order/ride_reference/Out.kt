/*
 * Exposes the ride reference screen's state as a stream. Each state is a singleton except
 * DisplayedList, which carries the items to show.
 */
package fr.melvania.presentation.home.order.ride_reference

import io.reactivex.Observable

interface Out {
    fun viewState() : Observable<ViewState>

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        object Error : ViewState()
        data class DisplayedList(val list: List<RideReferenceAdapterInterface.RideItem>) : ViewState()
        object RideTagError : ViewState()
        object EmptyList : ViewState()
        object HiddenList : ViewState()
        object FreeText : ViewState()
    }
}
