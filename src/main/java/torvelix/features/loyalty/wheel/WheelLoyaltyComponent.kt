/*
 * Exposes the wheel feature's coordinator, interactor and view holder. Its Builder must be given a
 * WheelLoyaltyModule, which supplies these parts, before build is called.
 */
package torvelix.features.loyalty.wheel

import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractor
import torvelix.features.loyalty.wheel.presentation.WheelLoyaltyViewHolder

interface WheelLoyaltyComponent {

    val coordinator: WheelLoyaltyCoordinatorImpl

    val interactor: WheelLoyaltyInteractor

    val viewHolder: WheelLoyaltyViewHolder

    interface Builder {
        fun module(module: WheelLoyaltyModule) : Builder
        fun build() : WheelLoyaltyComponent
    }

}
