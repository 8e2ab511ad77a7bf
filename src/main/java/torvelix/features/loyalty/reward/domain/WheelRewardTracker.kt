/*
 * Reports the see-my-perks tap, which the interactor calls for each secondary click.
 */
package torvelix.features.loyalty.reward.domain

interface WheelRewardTracker {

    fun trackSeeMyPerksTap()

}
