/*
 * Domain contract for the perks screen: view input streams, a state stream carrying the current
 * Loyalty, and clear to release resources.
 */
package torvelix.features.loyalty.perks.domain

import io.reactivex.Observable

import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.perks.presentation.LoyaltyPerkInputs

interface LoyaltyPerksInteractor : LoyaltyPerkInputs {

    fun getState(): Observable<State>

    fun clear()

    data class State(val loyalty: Loyalty)
}
