/*
 * Turns each loyalty state from the interactor into the list of perk sections the screen shows.
 * Every status becomes one section, checked when its index is at or below the current status
 * index. Referral perks are removed from every status, and only the current status's one is
 * re-added. Sections left with no perks are dropped.
 */
package torvelix.features.loyalty.perks.presentation

import com.torvelix.swipr.SwiprPresenter
import io.reactivex.Observable
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractor
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksOutputs.Section

class LoyaltyPerksPresenter(
        interactor: LoyaltyPerksInteractor
) : SwiprPresenter(), LoyaltyPerksOutputs {

    private val sections = interactor.getState().map { toSections(it.loyalty) }

    /**
     * A current status index outside the statuses list gives null rather than throwing.
     */
    private fun findReferralPerk(
            loyalty: Loyalty
    ): Loyalty.Status.Perk? = loyalty.statuses
            .getOrNull(loyalty.statusInfo.currentStatus)?.perks
            ?.firstOrNull { it.type == Loyalty.Status.Type.Referral }

    private fun toSectionPerk(
            perk: Loyalty.Status.Perk,
            checked: Boolean
    ) = Section.Perk(checked, perk.title, perk.label)

    private fun toSections(loyalty: Loyalty): List<Section> {
        val statusIndex = loyalty.statusInfo.currentStatus
        val referralPerk = findReferralPerk(loyalty)
        // Example: current status 1 of three gives checked sections 0 and 1 and an unchecked
        // section 2; the referral perk added at index 0 takes section 0's checked state.
        return loyalty.statuses.mapIndexed { index, status ->
            val isChecked = statusIndex >= index

            var perks = status.perks.filter {
                it.type != Loyalty.Status.Type.Referral
            }

            // The referral perk of the current status is listed in the first section
            if (index == 0 && referralPerk != null) {
                perks += referralPerk
            }

            if (perks.isNotEmpty()) {
                Section(
                        status.name,
                        perks.map { perk -> toSectionPerk(perk, isChecked) },
                        status.icon,
                        isChecked)
            } else {
                null
            }
        }.filterNotNull()
    }

    override fun sections(): Observable<List<Section>> = sections
}
