/*
 * Receives the primary and secondary button clicks from the view holder, one Unit per click.
 */
package torvelix.features.loyalty.reward

import io.reactivex.Observer

interface WheelRewardInputs {
    fun primaryActionClicks(): Observer<Unit>
    fun secondaryActionClicks(): Observer<Unit>
}
