/*
 * Supplies the stream of reward content that the view holder renders.
 */
package torvelix.features.loyalty.reward

import io.reactivex.Observable

interface WheelRewardOutputs {
    fun content(): Observable<WheelRewardContent>
}
