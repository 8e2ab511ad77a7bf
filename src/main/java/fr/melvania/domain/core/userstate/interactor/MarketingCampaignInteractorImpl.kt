/*
 * Mirrors the user state's marketing campaign menu into a Status held by a Nucleus. Campaigns from
 * the RxJava 1 UserStateManager stream that carry a menu are bridged to RxJava 2 and deduplicated.
 * They are then wrapped as Load actions and relayed into actions, which the Nucleus reduces into
 * the state that status exposes.
 */
package fr.melvania.domain.core.userstate.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractor.Status
import fr.melvania.domain.core.userstate.model.MarketingCampaign
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class MarketingCampaignInteractorImpl(
    userStateManager: UserStateManager
) : MarketingCampaignInteractor {

    data class Load(val menu: Optional<MarketingCampaign.Menu>) : ExternalAction

    private val disposables = CompositeDisposable()

    private val actions: PublishSubject<ExternalAction> = PublishSubject.create()

    /**
     * Only Load changes the state, replacing the menu; any other action keeps the status, and the
     * reducer always returns NoCommand.
     */
    private val reducer: (Nucleus<Status>, Pair<Status, Command>, Action) -> Pair<Status, Command> =
        { _, (status, _), action ->
            val nextStatus = when (action) {
                is Load -> status.withMenu(action.menu)
                else -> status
            }
            nextStatus to NoCommand
        }

    private val nucleus = Nucleus(Status(Optional.empty()), actions, reducer)

    override val status = nucleus.observeState()

    init {
        // Null campaigns and campaigns without a menu are dropped before the bridge, which also
        // keeps null items out of RxJava 2. distinctUntilChanged then compares campaigns by
        // equals, so an equal repeat produces no new Load.
        RxJavaInterop.toV2Observable(userStateManager
            .observeMarketingCampaigns()
            .filter { campaign -> campaign?.menu != null })
            .distinctUntilChanged()
            .map { Load(Optional.ofNullable(it.menu)) }
            .relay(actions)
            .addTo(disposables)
    }

    override fun clear() {
        disposables.clear()
    }
}
