/*
 * Interactor contract: the view inputs, a stream of state holding the Loyalty, and clear for
 * teardown.
 */
package torvelix.features.loyalty.coins.domain

import io.reactivex.Observable

import torvelix.features.loyalty.domain.Loyalty

interface CoinsDetailsInteractor : CoinsDetailsInputs {

	fun clear()

	fun getState(): Observable<State>

	data class State(val loyalty: Loyalty)
}
