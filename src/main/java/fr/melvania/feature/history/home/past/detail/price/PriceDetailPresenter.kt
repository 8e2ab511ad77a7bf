/*
 * Turns the ride detail request state into screen state and price rows. On construction it
 * subscribes to the interactor's request state. Each emission rebuilds the adapter's rows,
 * notifies the adapter, and then pushes the mapped state into a subject that replays the latest
 * value to the view. The product is read once from the interactor's ride.
 */
package fr.melvania.feature.history.home.past.detail.price

import com.torvelix.swipr.SwiprActivityPresenter
import fr.melvania.domain.ride.RideDetailStateInteractor
import fr.melvania.domain.ride.interactor.RequestState
import fr.melvania.domain.ride.model.Ride
import fr.melvania.domain.ride.model.RidePriceDetail
import fr.melvania.feature.history.home.past.detail.price.PriceDetailListAdapter.Price
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PriceDetailPresenter @Inject constructor(private val rideDetailStateInteractor: RideDetailStateInteractor,
                           private val adapter: PriceDetailListAdapter) :
    SwiprActivityPresenter(), In, Out {

  override val product: Ride.Product = rideDetailStateInteractor.ride.product

  /**
   * Starts empty and replays the last state, so a view that subscribes later still renders the
   * current one.
   */
  private val stateSubject: BehaviorSubject<Out.State> = BehaviorSubject.create()

  /**
   * Appends one row for the explanation, then one Description row for each sub-explanation, so a
   * Positive with two sub-explanations yields three rows. A null sub-value becomes empty text.
   */
  private fun addExplanation(list: ArrayList<PriceDetailListAdapter.Price>, explanation: RidePriceDetail.Explanation) {
    when (explanation.type) {
      RidePriceDetail.Explanation.Type.Neutral -> list.add(Price.Neutral(explanation.description, explanation.value))
      RidePriceDetail.Explanation.Type.Positive -> list.add(Price.Positive(explanation.description, explanation.value))
      RidePriceDetail.Explanation.Type.Negative -> list.add(Price.Negative(explanation.description, explanation.value))
      RidePriceDetail.Explanation.Type.Total -> list.add(Price.Total(explanation.description, explanation.value))
    }

    explanation.subExplanations.forEach {
      list.add(Price.Description(it.description, it.value ?: ""))
    }
  }

  /**
   * Non-success states produce an empty list, so Loading or Error clears the rows.
   */
  private fun toPriceList(state: RequestState) =
      ArrayList<PriceDetailListAdapter.Price>().also { list ->

        when (state) {
          is RequestState.Success -> state.detail.explanations.forEach { addExplanation(list, it) }
          else -> Unit
        }
      }

  private fun mapToState(state: RequestState) = when (state) {
    is RequestState.Loading -> Out.State.Loading
    is RequestState.Success -> Out.State.Success
    is RequestState.Error -> Out.State.Error
    else -> Out.State.Unknown
  }

  override fun reload() {
    rideDetailStateInteractor.isRidePriceDetailAvailable
  }

  override fun observeState() = stateSubject

  init {

    // The rows are set before the state is emitted, so the list is already filled when Success
    // makes it visible.
    addDisposable(rideDetailStateInteractor.requestState.subscribe {
      adapter.prices = toPriceList(it)
      adapter.notifyDataSetChanged()
      stateSubject.onNext(mapToState(it))
    })

    rideDetailStateInteractor.isRidePriceDetailAvailable
  }
}
