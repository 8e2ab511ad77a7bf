/*
 * Declares the object graph of the home loyalty screen: a Builder takes a HomeLoyaltyModule and
 * builds the component, which hands out the coordinator, view holder and interactor.
 */
package torvelix.features.loyalty.home

import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor
import torvelix.features.loyalty.home.presentation.HomeLoyaltyViewHolder

interface HomeLoyaltyComponent {

    fun coordinator(): HomeLoyaltyCoordinatorImpl

    fun viewHolder(): HomeLoyaltyViewHolder

    fun interactor(): HomeLoyaltyInteractor

    interface Builder {

        fun module(module: HomeLoyaltyModule): Builder

        fun build(): HomeLoyaltyComponent
    }
}
