package torvelix.features.loyalty.wheel

import io.reactivex.Observer

/**
 * User actions from the wheel screen, fed into the interactor.
 */
interface WheelLoyaltyInputs {
    val spinClicked: Observer<Unit>
    val closeClicked: Observer<Unit>
    val retryClicked: Observer<Unit>
}
