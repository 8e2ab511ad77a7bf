/*
 * Maps the interactor's state stream to WheelRewardContent for the view. Each state's wheelReward
 * is turned into a title, descriptions, an image URL and button labels chosen by the reward type.
 */
package torvelix.features.loyalty.reward

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import io.reactivex.Observable
import torvelix.features.loyalty.R
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.domain.WheelRewardType
import torvelix.features.loyalty.reward.domain.WheelRewardInteractor

class WheelRewardPresenter(interactor: WheelRewardInteractor) : SwiprPresenter(), WheelRewardOutputs {
    /**
     * distinctUntilChanged compares data-class equality, so a new state whose reward yields equal
     * content does not re-render the view.
     */
    private val contents: Observable<WheelRewardContent> = interactor.state
            .map { contentOf(it.wheelReward) }
            .distinctUntilChanged()

    override fun content(): Observable<WheelRewardContent> = contents

    private fun contentOf(wheelReward: Loyalty.WheelReward): WheelRewardContent {
        return WheelRewardContent(
                title = wheelReward.displayProperties.title,
                longDescription = wheelReward.displayProperties.longDescription,
                shortDescription = wheelReward.displayProperties.shortDescription,
                primaryActionContent = when(wheelReward.type) {
                    WheelRewardType.Partnership -> Localized.String(R.string.new_loyalty_program_reward_modal_partnership_cta)
                    else -> Localized.String(R.string.new_loyalty_program_reward_modal_book_a_ride)
                },
                secondaryActionContent = when(wheelReward.type) {
                    WheelRewardType.Partnership -> null
                    else -> Localized.String(R.string.new_loyalty_program_perks_button_title)
                },
                image = wheelReward.displayProperties.imageUrl
        )
    }
}
