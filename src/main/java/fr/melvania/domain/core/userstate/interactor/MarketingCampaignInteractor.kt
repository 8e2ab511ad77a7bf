/*
 * Contract exposing the current marketing campaign menu as a stream of immutable Status values;
 * withMenu returns a copy with only the menu replaced.
 */
package fr.melvania.domain.core.userstate.interactor

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.userstate.model.MarketingCampaign
import io.reactivex.Observable

interface MarketingCampaignInteractor {
    fun clear()

    val status: Observable<Status>

    data class Status(
        val menu: Optional<MarketingCampaign.Menu>
    ) {
        fun withMenu(menu: Optional<MarketingCampaign.Menu>) = copy(menu = menu)
    }
}
