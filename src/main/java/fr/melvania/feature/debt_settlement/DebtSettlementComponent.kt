/*
 * Wires the debt settlement screen together. The module holds the debt, root view and host
 * callbacks, and hands them to the coordinator, presenter and view holder it builds. The
 * coordinator receives the component itself and returns to it for the view holder and presenter.
 * The presenter sees the coordinator only through its interface. The view holder takes the same
 * presenter in three roles, so taps it reports and amounts it shows go through one object.
 */
package fr.melvania.feature.debt_settlement

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Scheduler

interface DebtSettlementComponent {

    fun presenter(): DebtSettlementPresenter

    fun viewHolder(): DebtSettlementViewHolder

    fun coordinator(): DebtSettlementCoordinatorImpl

    class Module(private val debt: PriceTag,
                 private val rootView: ViewGroup,
                 private val launchAddPayment: () -> Unit,
                 private val launchCustomerSupport: (PaymentIncidentEmailInformations) -> Unit,
                 private val dismissCallback: () -> Unit) {

        /**
         * The host callbacks pass straight through, so this coordinator only forwards navigation
         * to the caller.
         */
        fun provideDebtSettlementCoordinator(component: DebtSettlementComponent): DebtSettlementCoordinatorImpl {
            return DebtSettlementCoordinatorImpl(component, dismissCallback, launchAddPayment, launchCustomerSupport)
        }

        /**
         * The same instance is returned under its interface, so the presenter can reach only
         * handleFeature and dismiss.
         */
        fun provideCoordinator(coordinator: DebtSettlementCoordinatorImpl): DebtSettlementCoordinator {
            return coordinator
        }

        fun provideDebtSettlementPresenter(coordinator: DebtSettlementCoordinator, tracker: DebtSettlementTracker, userInteractor: UserInteractor): DebtSettlementPresenter {
            return DebtSettlementPresenter(debt, coordinator, userInteractor, tracker)
        }

        fun provideDebtSettlementTracker(analytics: Analytics): DebtSettlementTracker = DebtSettlementTrackerImpl(analytics)

        fun provideDebtSettlementViewHolder(presenter: DebtSettlementPresenter, mainScheduler: Scheduler): DebtSettlementViewHolder {
            return DebtSettlementViewHolder(rootView, mainScheduler)
                .apply {
                    // The view holder must get all three references before it binds clicks or
                    // reads the debt amount.
                    this.presenter = presenter
                    this.inputs = presenter
                    this.outputs = presenter
                }
        }
    }
}
