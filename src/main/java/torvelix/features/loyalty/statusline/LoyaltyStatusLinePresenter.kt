/*
 * Derives the status list from the home loyalty interactor's state, emitting only for a successful
 * loyalty request and marking the entry whose position matches the current status.
 */
package torvelix.features.loyalty.statusline

import com.torvelix.swipr.SwiprPresenter
import io.reactivex.Observable
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor

class LoyaltyStatusLinePresenter(
        interactor: HomeLoyaltyInteractor
) : SwiprPresenter(), LoyaltyStatusLineOutputs {

    override val statuses: Observable<List<LoyaltyStatusLineOutputs.Status>> =
            interactor.state
                    .map { it.loyaltyRequestState }
                    .filter { it is HomeLoyaltyInteractor.LoyaltyRequestState.Success }
                    .cast(HomeLoyaltyInteractor.LoyaltyRequestState.Success::class.java)
                    .map {
                        mapStatuses(it.loyalty.statuses, it.loyalty.statusInfo.currentStatus)
                    }

    /**
     * The current index is compared with each position. For example, three statuses and index 1
     * give isCurrent false, true, false. An index outside 0 until size marks no entry as current.
     */
    private fun mapStatuses(
            statuses: List<Loyalty.Status>,
            currentStatusIndex: Int
    ) = statuses.mapIndexed { index, status ->
        LoyaltyStatusLineOutputs.Status(
                drawable = status.icon,
                title = status.name,
                isCurrent = index == currentStatusIndex
        )
    }

}
