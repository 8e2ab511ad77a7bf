package torvelix.features.loyalty.wheel

import io.reactivex.Observer

/**
 * User actions from the wheel screen, fed into the interactor.
 */
interface WheelLoyaltyInputs {
    val viewAttached: Observer<Unit>
    val animationEnded: Observer<Unit>
    val spinClicked: Observer<Unit>
}
