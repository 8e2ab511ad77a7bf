/*
 * Reduces each interactor state to a single view state, chosen first by requestState and then, on
 * Success, by the list flags. distinctUntilChanged drops repeated view states, so equal
 * consecutive results do not re-render.
 */
package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.swipr.SwiprPresenter
import fr.melvania.presentation.home.order.ride_reference.RideReferenceInteractorImpl.RequestState

import io.reactivex.Observable

class RideReferencePresenter(rideReferenceInteractor: RideReferenceInteractor) : SwiprPresenter(), Out {

    private val viewStates: Observable<Out.ViewState> =
        rideReferenceInteractor.state.map {
            when(it.requestState) {
                is RequestState.Idle -> Out.ViewState.Idle
                is RequestState.Loading -> Out.ViewState.Loading
                is RequestState.Failure -> Out.ViewState.Error
                is RequestState.Success -> if(it.shouldDisplayList && it.referenceRideTagList.isNotEmpty()) {
                    if(it.displayedRideTags.isEmpty()) {
                        // The typed filter matched none of the fetched tags.
                        Out.ViewState.EmptyList
                    } else {
                        Out.ViewState.DisplayedList(it.displayedRideTags.map {
                            RideReferenceAdapterInterface.RideItem(
                                title = it
                            )
                        })
                    }
                } else if(!it.shouldDisplayList && it.referenceRideTagList.isNotEmpty()){
                    when(it.rideTagState) {
                        RideReferenceInteractor.RideTagState.Error -> {
                            Out.ViewState.RideTagError
                        }
                        else -> {
                            Out.ViewState.HiddenList
                        }
                    }
                } else {
                    // Reached when the fetch returned no tags, whatever shouldDisplayList says.
                    Out.ViewState.FreeText
                }
            }
        }.distinctUntilChanged()

    override fun viewState(): Observable<Out.ViewState> = viewStates
}
