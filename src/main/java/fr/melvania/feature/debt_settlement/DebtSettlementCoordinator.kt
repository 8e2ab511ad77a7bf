/*
 * Navigation the presenter may ask for: leave the screen, or open one follow-up feature.
 */
package fr.melvania.feature.debt_settlement

interface DebtSettlementCoordinator {

    fun handleFeature(feature: Feature)
    fun dismiss()

    sealed class Feature {
        object AddCard : Feature()
        data class CustomerSupportEmail(val infos: PaymentIncidentEmailInformations) : Feature()
    }
}
