/*
 * Forwards the perks tap to Analytics under one fixed event name, with no extra properties.
 */
package torvelix.features.loyalty.reward.domain

import com.torvelix.pratik.analytics.Analytics

class WheelRewardTrackerImpl(
        private val analytics: Analytics
) : WheelRewardTracker {

    override fun trackSeeMyPerksTap() = analytics.track("loyalty_see_my_perks_tap")

}
