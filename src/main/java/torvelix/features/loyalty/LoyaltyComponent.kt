/*
 * Exposes the loyalty coordinator and interactor, assembled by a Builder that takes a
 * LoyaltyModule.
 */
package torvelix.features.loyalty

import torvelix.features.loyalty.domain.LoyaltyInteractor

internal interface LoyaltyComponent {
    fun coordinator(): LoyaltyCoordinatorImpl
    fun interactor(): LoyaltyInteractor

    interface Builder {
        fun module(loyaltyModule: LoyaltyModule): Builder
        fun build(): LoyaltyComponent
    }
}
