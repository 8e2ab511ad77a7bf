/*
 * Runs the debt settlement screen as a Nucleus state machine. The view pushes events into the
 * subjects. These are merged into actions, and the two navigation taps are tracked on the way. The
 * reducer leaves the state alone and only chooses a command that calls the coordinator. The single
 * state field, the debt amount, flows back to the view.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.swipr.SwiprPresenter
import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class DebtSettlementPresenter(debtAmount: PriceTag,
                              coordinator: DebtSettlementCoordinator,
                              userInteractor: UserInteractor,
                              tracker: DebtSettlementTracker) : SwiprPresenter(), DebtSettlementInputs, DebtSettlementOutputs {

    private val viewAttachedSubject = PublishSubject.create<Unit>()
    private val closeClicksSubject = PublishSubject.create<Unit>()
    private val addCardClicksSubject = PublishSubject.create<Unit>()
    private val customerSupportClicksSubject = PublishSubject.create<Unit>()

    /**
     * This initializer calls the input getters, so the subjects above must be declared first;
     * otherwise they would still be null here.
     */
    private val externalActions: Observable<ExternalAction> = Observable.mergeArray(
        closeClicks().map { CloseClicked },
        addCardClicks().map { GoToAddCardClicked }
            .doOnNext { tracker.trackAddPaymentTap() },
        customerSupportClicks().map { GoToCustomerSupportClicked }
            .doOnNext { tracker.trackContactSupportTap() }
    )

    private val state = State(debtAmount)

    /**
     * Only the command changes: the state passes through untouched, and any unknown action yields
     * NoCommand.
     */
    private val reducer: (Nucleus<State>, Pair<State, Command>, Action) -> Pair<State, Command> =
        { _, pair, action ->
            pair.copy(second = when {
                action is CloseClicked -> LeaveDebtSettlementCommand(coordinator)
                action is GoToAddCardClicked -> LaunchAddCardFeatureCommand(coordinator)
                // In an initializer the constructor parameter shadows the property of the same
                // name, so this passes the PriceTag, not the observable.
                action == GoToCustomerSupportClicked -> LaunchCustomerSupportFeatureCommand(coordinator, debtAmount, userInteractor)
                else -> NoCommand
            })
        }

    private val nucleus = Nucleus(state, externalActions, reducer)

    /**
     * The reducer never alters the state, so this emits the amount given at construction.
     */
    private val debtAmount: Observable<PriceTag> = nucleus.observeState().map { it.debtAmount }

    override fun closeClicks(): PublishSubject<Unit> = closeClicksSubject
    override fun addCardClicks(): PublishSubject<Unit> = addCardClicksSubject
    override fun customerSupportClicks(): PublishSubject<Unit> = customerSupportClicksSubject
    override fun viewAttached(): PublishSubject<Unit> = viewAttachedSubject

    override fun debtAmount(): Observable<PriceTag> = debtAmount

    init {
        viewAttached()
            .subscribe {
                // The screen is tracked each time the view reports attachment, and the
                // subscription ends when disposables are cleared.
                tracker.trackScreen()
            }
            .addTo(disposables)
    }

    /**
     * The coordinator calls this from its onDestroy.
     */
    fun restart() {
        nucleus.clear()
    }
}
