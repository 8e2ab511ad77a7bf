/*
 * Combines the reward inputs with an observable State holding one Loyalty.WheelReward, and adds
 * clear() to stop the underlying work.
 */
package torvelix.features.loyalty.reward.domain

import io.reactivex.Observable
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.reward.WheelRewardInputs

interface WheelRewardInteractor : WheelRewardInputs {

    fun clear()

    val state: Observable<State>

    data class State(
            val wheelReward: Loyalty.WheelReward
    )

}
