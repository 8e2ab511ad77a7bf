/*
 * Observers the view pushes attachment and leave events into.
 */
package torvelix.features.loyalty.coins.domain

import io.reactivex.Observer

interface CoinsDetailsInputs {

	fun viewAttached(): Observer<Unit>

	fun leaveCoinsDetails(): Observer<Unit>
}
