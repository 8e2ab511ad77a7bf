/*
 * Declares the two Rx observers through which the perks screen reports its events.
 */
package torvelix.features.loyalty.perks.presentation

import io.reactivex.Observer

interface LoyaltyPerkInputs {

    fun viewAttached(): Observer<Unit>

    fun leavePerks(): Observer<Unit>
}
