/*
 * Feature flags and support settings in which every boolean defaults to false except useAdyenSDK,
 * which defaults to true, and both strings have default values.
 */
package fr.melvania.domain.identity.model

data class FlagConfig(
    val showRideExpensing: Boolean = false,
    val showRoundUpForCharity: Boolean = false,
    val customerServiceMail: String = "help@company.example",
    val isConfirmPickupEnabled: Boolean = false,
    val isNewOrderFlowEnabled: Boolean = false,
    val torvelixBlogUrl: String = "https://www.company.example/fr/actualite/programme-de-fidelite/",
    val useAdyenSDK: Boolean = true
)
