/*
 * Exposes the perks feature's coordinator, view holder and interactor; a Builder must get a
 * LoyaltyPerksModule through setModule before build.
 */
package torvelix.features.loyalty.perks

import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractor
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksViewHolder

interface LoyaltyPerksComponent {

    fun getCoordinator(): LoyaltyPerksCoordinatorImpl

    fun getViewHolder(): LoyaltyPerksViewHolder

    fun getInteractor(): LoyaltyPerksInteractor

    //
    // Builder
    //

    interface Builder {

        fun setModule(module: LoyaltyPerksModule): Builder

        fun build(): LoyaltyPerksComponent
    }
}
