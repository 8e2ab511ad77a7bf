/*
 * Carries out the screen's navigation by calling the host-supplied callbacks. It also brings the
 * view to the front on start. On destroy it removes the view and clears the presenter's state
 * machine.
 */
package fr.melvania.feature.debt_settlement

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator

class DebtSettlementCoordinatorImpl(component: DebtSettlementComponent,
                                    private val dismissCallback: () -> Unit,
                                    private val launchAddPayment: () -> Unit,
                                    private val launchCustomerSupport: (PaymentIncidentEmailInformations) -> Unit)
    : Coordinator<DebtSettlementComponent>(component), DebtSettlementCoordinator, BackPressedListener {

    override fun onDestroy() {
        component.viewHolder().detachFromRoot()
        // The presenter is cleared here, so a later start does not see actions left from this
        // session.
        component.presenter().restart()
    }

    fun start() {
        component.viewHolder().bringToFrontOfRoot()
    }

    override fun dismiss() {
        dismissCallback()
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        // Returning true consumes the back press, so only the dismiss callback decides what
        // happens next.
        return true
    }

    /**
     * Feature is sealed, so this when covers both cases; adding a new subtype forces a new branch
     * here.
     */
    override fun handleFeature(feature: DebtSettlementCoordinator.Feature) {
        when (feature) {
            is DebtSettlementCoordinator.Feature.CustomerSupportEmail -> launchCustomerSupport(feature.infos)
            DebtSettlementCoordinator.Feature.AddCard -> launchAddPayment()
        }
    }
}
